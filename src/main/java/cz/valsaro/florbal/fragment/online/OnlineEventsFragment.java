/*
 * Shows the live events of one match in a list that can be pulled to refresh or reloaded, while an
 * OnlineEventsFragmentPresenter holds the event data and calls back through the
 * OnlineEventsFragmentView methods. The match id goes from newInstance into the arguments, then
 * into the presenter factory, and comes back from the presenter in onSaveInstanceState.
 * onViewCreated runs setupRecycler before the first download, so the adapter already exists when
 * the presenter reports inserted rows. A host can push header state in through consumeState, and
 * the presenter can ask a hosting OnlineActivity to refresh its header.
 */
package cz.valsaro.florbal.fragment.online;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.BaseActivity;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.adapter.online.OnlineEventsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.response.online.header.OnlineInfo;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineEventsFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;

/**
 * Acts both as the presenter's view and as an OnlineStateConsumer, so a host that holds only that
 * interface can forward the match's online state.
 */
public class OnlineEventsFragment extends BaseMvpFragment<OnlineEventsFragmentPresenter, OnlineEventsFragmentView> implements OnlineEventsFragmentView, OnlineStateConsumer {

    /**
     * newInstance and onSaveInstanceState write this key, and getFactoryPresenter reads it.
     */
    private static final String ARG_MATCH_RECORD_ID = "ARG_MATCH_RECORD_ID";

    @BindView(R.id.recyclerOnlineEvents)
    RecyclerView mRecyclerOnlineEvents;
    @BindView(R.id.swipeRefreshOnlineEvents)
    SwipeRefreshLayout mSwipeRefreshEvents;
    @BindView(R.id.loadingOnlineEvents)
    LoadingView mLoadingOnlineEvents;

    /**
     * Wires the reload button, the vertical list with divider lines, an adapter built over the
     * presenter's event collection, and the pull gesture. The presenter later reports added events
     * through notifyItemRangeInserted; the adapter is not replaced.
     */
    private void setupRecycler() {
        mLoadingOnlineEvents.setOnReloadClickListener(this::reloadEvents);

        mRecyclerOnlineEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerOnlineEvents.addItemDecoration(new DividerItemDecoration(R.drawable.draw_white_opacity10_separator));
        OnlineEventsAdapter adapter = new OnlineEventsAdapter(getPresenter().getOnlineEvents());
        mRecyclerOnlineEvents.setAdapter(adapter);
        mSwipeRefreshEvents.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void reloadEvents() {
        getPresenter().downloadEvents();
    }

    /**
     * Restarts the presenter's refresh handler first and only then asks it for fresh events.
     */
    private void onSwipeRefresh() {
        getPresenter().restartRefreshHandler();
        getPresenter().refreshEvents();
    }

    /**
     * putInt unboxes matchId, so a null id throws NullPointerException here.
     */
    public static OnlineEventsFragment newInstance(Integer matchId) {

        Bundle args = new Bundle();
        args.putInt(ARG_MATCH_RECORD_ID, matchId);

        final OnlineEventsFragment f = new OnlineEventsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void consumeState(OnlineInfo.OnlineState state) {
        getPresenter().setOnlineState(state);
    }

    @NonNull
    @Override
    protected PresenterFactory<OnlineEventsFragmentPresenter> getFactoryPresenter(@Nullable Bundle arguments) {
        // Stays null when there is no bundle or no stored id, and the factory then receives null.
        Integer matchId = null;

        if (arguments != null) {
            if (arguments.containsKey(ARG_MATCH_RECORD_ID)) {
                matchId = arguments.getInt(ARG_MATCH_RECORD_ID);
            }
        }

        return new OnlineEventsFragmentPresenterFactory(matchId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_online_events;
    }

    /**
     * offset is the number of new rows: a start of 5 and an offset of 3 marks positions 5, 6 and 7
     * as inserted. The call is dropped while no adapter is attached.
     */
    @Override
    public void notifyItemRangeInserted(int startPosition, int offset) {
        if (mRecyclerOnlineEvents.getAdapter() != null) {
            mRecyclerOnlineEvents.getAdapter().notifyItemRangeInserted(startPosition, offset);
        }
    }

    /**
     * Updates both the loading view's state and the message it shows.
     */
    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingOnlineEvents.setState(state);
        mLoadingOnlineEvents.setTextMessage(message);
    }

    @Override
    public void notifyScrollToTop() {
        mRecyclerOnlineEvents.smoothScrollToPosition(0);
    }

    @Override
    public void notifySwipeRefreshing(boolean start) {
        mSwipeRefreshEvents.setRefreshing(start);
    }

    /**
     * Anchored on the loading view and shown for a short time.
     */
    @Override
    public void notifyWithSnackError(String message) {
        Snackbar.make(mLoadingOnlineEvents, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Saves the presenter's current match id under the same key that getFactoryPresenter looks up.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_MATCH_RECORD_ID, getPresenter().getMatchRecordId());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        getPresenter().downloadEvents();
    }

    /**
     * Does nothing when the host is not an OnlineActivity, which includes having no activity
     * attached, because instanceof is false for null.
     */
    @Override
    public void refreshRestOfOnline() {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity instanceof OnlineActivity) {
            ((OnlineActivity) baseActivity).refreshHeader();
        }
    }
}
