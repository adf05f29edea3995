/*
 * Shows the roster of one representation team as a list that the presenter fills. The
 * RepreMenuButton given to newInstance is put in the arguments under ARG_REPRE_BUTTON_WRAPPER.
 * getFactoryPresenter reads it back from whatever bundle it receives to build the presenter, and
 * onSaveInstanceState writes the presenter's copy under the same key. The adapter reads the
 * presenter's roster list, and the presenter reports new rows through notifyItemRangeInserted. Row
 * clicks go back to the presenter, which answers through goToPlayerDetail.
 */
package cz.valsaro.florbal.fragment.representation;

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
import cz.valsaro.florbal.adapter.representation.RepresentationRosterAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.representation.RepreRosterFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;

public class RepreRosterFragment extends BaseMvpFragment<RepreRosterFragmentPresenter, RepreRosterFragmentView>
        implements RepreRosterFragmentView {

    /**
     * Key shared by the arguments from newInstance, the saved state from onSaveInstanceState and
     * the lookup in getFactoryPresenter; changing it in one place alone breaks the other two.
     */
    private static final String ARG_REPRE_BUTTON_WRAPPER = "ARG_REPRE_BUTTON_WRAPPER";

    @BindView(R.id.recyclerRepreRoster) RecyclerView mRecyclerRepreRoster;
    @BindView(R.id.loadingRepreRoster) LoadingView mLoadingRepreRoster;


    public static RepreRosterFragment newInstance(RepreMenuButton repreButtonWrapper) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_REPRE_BUTTON_WRAPPER, repreButtonWrapper);

        RepreRosterFragment fragment = new RepreRosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected @NonNull PresenterFactory<RepreRosterFragmentPresenter> getFactoryPresenter(@Nullable
                                                                                                  Bundle bundle) {
        // With no bundle, or a bundle without the key, the factory is given a null wrapper.
        RepreMenuButton wrapper = null;
        if (bundle != null) {
            if (bundle.containsKey(ARG_REPRE_BUTTON_WRAPPER)) {
                wrapper = bundle.getParcelable(ARG_REPRE_BUTTON_WRAPPER);
            }
        }
        return new RepreRosterFragmentPresenterFactory(wrapper);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_repre_roster;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the wrapper the presenter holds now, not the original argument, under the key that
        // getFactoryPresenter reads.
        outState.putParcelable(ARG_REPRE_BUTTON_WRAPPER, getPresenter().getRepreButtonWrapper());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached before the first download starts, so insert notifications from
        // that download find an adapter to update.
        setupRecycler();
        getPresenter().downloadRoster();
    }

    private void setupRecycler() {
        // Retry on the loading view runs the same presenter download as the first load in
        // onViewCreated.
        mLoadingRepreRoster.setOnReloadClickListener(this::reloadRoster);
        mRecyclerRepreRoster.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRepreRoster.addItemDecoration(
                new DividerItemDecoration(R.drawable.draw_white_opacity10_separator));
        // The adapter reads from the list the presenter returns, so new rows appear only after the
        // presenter reports their range through notifyItemRangeInserted.
        BaseRecyclerAdapter adapter =
                new RepresentationRosterAdapter(getPresenter().getRosterItems());
        // The cast fixes the listener's item type, so clicks arrive as TeamRosterItem;
        // onRosterItemClick uses only the item and ignores position and view.
        adapter.setOnItemClickListener(
                (BaseRecyclerAdapter.OnItemClickListener<TeamRosterItem>) this::onRosterItemClick);
        mRecyclerRepreRoster.setAdapter(adapter);
    }

    private void reloadRoster() {
        getPresenter().downloadRoster();
    }

    private void onRosterItemClick(TeamRosterItem data, int position, View itemView) {
        getPresenter().onRosterItemClick(data);
    }


    // region view

    @Override
    public void goToPlayerDetail(int playerId) {
        // The player id comes from the presenter, which gets the clicked roster item through
        // onRosterItemClick.
        startActivity(PlayerDetailActivity.createStartIntent(getBaseActivity(), playerId));
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Without an adapter the notification is dropped, so a call that arrives before
        // setupRecycler has run does nothing.
        if (mRecyclerRepreRoster.getAdapter() != null) {
            mRecyclerRepreRoster.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        // State and message are applied together, so the loading view shows the presenter's text
        // for whatever state it reports.
        mLoadingRepreRoster.setState(state);
        mLoadingRepreRoster.setTextMessage(message);
    }


    // endregion
}
