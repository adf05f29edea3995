/*
 * Lists the roster items of one match and opens a player's detail screen when a row is tapped,
 * while an OnlineRosterFragmentPresenter holds the items and does the downloads. onViewCreated
 * sets up the list before the first download, so the adapter is present when the presenter reports
 * inserted rows. Tapped items go to the presenter, and a player id that comes back through
 * notifyWithPlayerDetail starts PlayerDetailActivity. The match id goes from newInstance into the
 * presenter factory and back into saved state.
 */
package cz.valsaro.florbal.fragment.online;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.online.OnlineRosterAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.online.roster.BaseOnlineRosterItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineRosterFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.OnlineRosterItemDecoration;

public class OnlineRosterFragment extends BaseMvpFragment<OnlineRosterFragmentPresenter, OnlineRosterFragmentView> implements OnlineRosterFragmentView {

    private static final String ARG_MATCH_RECORD_ID = "ARG_MATCH_RECORD_ID";

    @BindView(R.id.recyclerOnlineRoster)
    RecyclerView mRecyclerOnlineRoster;
    @BindView(R.id.loadingOnlineRoster)
    LoadingView mLoadingOnlineRoster;

    /**
     * Sets up the reload button, the vertical list with its roster separator decoration, and an
     * adapter over the presenter's roster items, with row taps routed to onRosterItemClick.
     */
    private void setupRecycler() {
        mLoadingOnlineRoster.setOnReloadClickListener(this::reloadRosters);

        mRecyclerOnlineRoster.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerOnlineRoster.addItemDecoration(new OnlineRosterItemDecoration(R.drawable.draw_white_opacity10_separator));
        final BaseRecyclerAdapter adapter = new OnlineRosterAdapter(getPresenter().getOnlineRosterItems());

        // Because the adapter is held as a raw type, the listener's item parameter is Object, so
        // the cast gives the method reference a target whose item type is BaseOnlineRosterItem.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseOnlineRosterItem>) this::onRosterItemClick);
        mRecyclerOnlineRoster.setAdapter(adapter);
    }

    private void reloadRosters() {
        getPresenter().downloadRosters();
    }

    /**
     * Only the item is passed on; the position and view are not used.
     */
    private void onRosterItemClick(BaseOnlineRosterItem item, int itemPos, View view) {
        getPresenter().onRosterItemClick(item);
    }

    /**
     * putInt unboxes matchId, so a null id throws NullPointerException.
     */
    public static OnlineRosterFragment newInstance(Integer matchId) {

        Bundle args = new Bundle();
        args.putInt(ARG_MATCH_RECORD_ID, matchId);

        final OnlineRosterFragment f = new OnlineRosterFragment();
        f.setArguments(args);
        return f;
    }

    @NonNull
    @Override
    protected PresenterFactory<OnlineRosterFragmentPresenter> getFactoryPresenter(@Nullable Bundle arguments) {
        // Stays null when there is no bundle or no stored id.
        Integer matchId = null;

        if (arguments != null) {
            if (arguments.containsKey(ARG_MATCH_RECORD_ID)) {
                matchId = arguments.getInt(ARG_MATCH_RECORD_ID);
            }
        }

        return new OnlineRosterFragmentPresenterFactory(matchId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_online_roster;
    }

    /**
     * offset counts the new rows, so a start of 0 and an offset of 12 marks the first twelve
     * positions as inserted. Nothing happens while no adapter is set.
     */
    @Override
    public void notifyItemRangeInserted(int startPosition, int offset) {
        if (mRecyclerOnlineRoster.getAdapter() != null) {
            mRecyclerOnlineRoster.getAdapter().notifyItemRangeInserted(startPosition, offset);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingOnlineRoster.setState(state);
        mLoadingOnlineRoster.setTextMessage(message);
    }

    /**
     * Uses the base activity as the context for the start intent.
     */
    @Override
    public void notifyWithPlayerDetail(int playerId) {
        startActivity(PlayerDetailActivity.createStartIntent(getBaseActivity(), playerId));
    }

    /**
     * Saves the presenter's current match id under the key that getFactoryPresenter reads.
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
        getPresenter().downloadRosters();
    }
}
