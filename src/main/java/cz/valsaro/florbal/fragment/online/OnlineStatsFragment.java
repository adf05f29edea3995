/*
 * Shows the online statistics list for one match record, with a loading view that can retry. The
 * match record id travels in a bundle: newInstance stores it, getFactoryPresenter reads it back to
 * build the presenter, and onSaveInstanceState writes the presenter's current id under the same
 * key. onViewCreated wires the list to the presenter's items and starts the first download. The
 * presenter then calls the view methods here to report inserted or removed item ranges, the
 * loading state, or a request to open a player's detail. needRefresh lets an outside caller ask
 * the presenter for a refresh.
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
import cz.valsaro.florbal.adapter.online.OnlineStatsAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.online.stats.BaseOnlineStatsItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenter;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.online.OnlineStatsFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.OnlineStatsItemDecoration;

public class OnlineStatsFragment extends BaseMvpFragment<OnlineStatsFragmentPresenter, OnlineStatsFragmentView>
        implements OnlineStatsFragmentView, OnlineRefreshConsumer {
    /**
     * Bundle key used both for the arguments written in newInstance and for the saved state, so
     * one lookup reads either.
     */
    private static final String ARG_MATCH_RECORD_ID = "ARG_MATCH_RECORD_ID";

    /**
     * Bound from the layout by the binding class in this package, which writes these fields
     * directly; they are null again after unbind.
     */
    @BindView(R.id.recyclerOnlineStats)
    RecyclerView mRecyclerOnlineStats;
    @BindView(R.id.loadingOnlineStats)
    LoadingView mLoadingOnlineStats;

    private void setupViews() {
        // The loading view's reload button repeats the same download that onViewCreated starts.
        mLoadingOnlineStats.setOnReloadClickListener(this::reloadStats);

        mRecyclerOnlineStats.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerOnlineStats.addItemDecoration(
                new OnlineStatsItemDecoration(R.drawable.draw_white_opacity10_separator));
        // The adapter is built on the presenter's item list; the notify methods below report later
        // position changes in that list to it.
        BaseRecyclerAdapter<BaseOnlineStatsItem> statsAdapter =
                new OnlineStatsAdapter(getPresenter().getOnlineStatsItems());
        statsAdapter.setOnItemClickListener(this::onStatsItemClicked);
        mRecyclerOnlineStats.setAdapter(statsAdapter);
    }

    private void reloadStats() {
        getPresenter().downloadStats();
    }

    /**
     * Only the item is passed on; the position and the clicked view are ignored.
     */
    private void onStatsItemClicked(BaseOnlineStatsItem onlineStatsItem,
                                    int position, View view) {
        getPresenter().onStatsItemClick(onlineStatsItem);
    }

    public static OnlineStatsFragment newInstance(Integer matchRecordId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_MATCH_RECORD_ID, matchRecordId);

        OnlineStatsFragment onlineStatsFragment = new OnlineStatsFragment();
        onlineStatsFragment.setArguments(arguments);

        return onlineStatsFragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<OnlineStatsFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        Integer matchRecordId = null;
        // getInt returns 0 for a missing key. Checking containsKey first keeps the id null when
        // the bundle lacks it.
        if (bundle != null && bundle.containsKey(ARG_MATCH_RECORD_ID)) {
            matchRecordId = bundle.getInt(ARG_MATCH_RECORD_ID);
        }
        // When there is no bundle or no key, the factory is given a null id as is.
        return new OnlineStatsFragmentPresenterFactory(matchRecordId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_online_stats;
    }

    @Override
    public void needRefresh() {
        getPresenter().refreshStats();
    }

    //==================================================================================================================
    // BaseMvpFragment
    //==================================================================================================================
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        // Runs after setupViews so that the adapter and loading view exist when the presenter
        // starts reporting back.
        getPresenter().downloadStats();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the presenter's id rather than the original argument, under the key
        // getFactoryPresenter checks.
        outState.putInt(ARG_MATCH_RECORD_ID, getPresenter().getMatchRecordId());
    }

    //==================================================================================================================
    // OnlineStatsFragmentView
    //==================================================================================================================
    @Override
    public void notifyWithPlayerDetail(Integer playerId) {
        startActivity(PlayerDetailActivity.createStartIntent(getBaseActivity(), playerId));
    }

    @Override
    public void notifyItemRangeInserted(int position, int itemCount) {
        // The adapter is checked first so that the call is skipped while no adapter is attached.
        if (mRecyclerOnlineStats.getAdapter() != null) {
            mRecyclerOnlineStats.getAdapter().notifyItemRangeInserted(position, itemCount);
        }
    }

    @Override
    public void notifyItemRangeRemoved(int position, int itemCount) {
        if (mRecyclerOnlineStats.getAdapter() != null) {
            mRecyclerOnlineStats.getAdapter().notifyItemRangeRemoved(position, itemCount);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingOnlineStats.setState(state);
        mLoadingOnlineStats.setTextMessage(message);
    }
}
