/*
 * Shows one player's detail page with three separately loaded sections: stats, matches and
 * teammates, each a list paired with its own loading view. The player id goes in through
 * newInstance, is read back in getFactoryPresenter to build the presenter, and is saved from the
 * presenter in onSaveInstanceState. onViewCreated sets up all three lists and then starts all
 * three downloads. The presenter answers through the notify methods, which forward item changes to
 * the matching adapter or update the matching loading view. A teammate click opens that player's
 * detail, a snackbar offers to retry loading more matches, and color changes from outside are
 * passed on to the presenter.
 */
package cz.valsaro.florbal.fragment.player;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.adapter.BaseRecyclerAdapter;
import cz.valsaro.florbal.adapter.player.PlayerMatchAdapter;
import cz.valsaro.florbal.adapter.player.PlayerStatsAdapter;
import cz.valsaro.florbal.adapter.player.PlayerTeammatesAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.fragment.ColorChangeConsumer;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenter;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.player.PlayerDetailFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.FirstLastSpaceDecoration;
import cz.valsaro.florbal.view.decoration.SpaceItemDecoration;

public class PlayerDetailFragment extends BaseMvpFragment<PlayerDetailFragmentPresenter, PlayerDetailFragmentView>
        implements PlayerDetailFragmentView, ColorChangeConsumer {
    /**
     * Used for both the creation arguments and the saved state, so getFactoryPresenter reads
     * either with one lookup.
     */
    private static final String ARG_PLAYER_ID = "ARG_PLAYER_ID";

    /**
     * Anchor view for the error snackbar shown by notifyWithSnackError.
     */
    @BindView(R.id.nestedScrollPlayerDetail)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.recyclerPlayerStats)
    RecyclerView mRecyclerPlayerStats;
    @BindView(R.id.loadingPlayerStats)
    LoadingView mLoadingPlayerStats;

    @BindView(R.id.recyclerPlayerMatches)
    RecyclerView mRecyclerPlayerMatches;
    @BindView(R.id.loadingPlayerMatches)
    LoadingView mLoadingPlayerMatches;

    @BindView(R.id.recyclerPlayerTeammates)
    RecyclerView mRecyclerPlayerTeammates;
    @BindView(R.id.loadingPlayerTeammates)
    LoadingView mLoadingPlayerTeammates;

    private void setupMatches() {
        // Each section's reload button reruns only that section's download.
        mLoadingPlayerMatches.setOnReloadClickListener(this::reloadMatches);
        mRecyclerPlayerMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lists sit inside the NestedScrollView; turning off their own nested scrolling lets
        // the outer view scroll the whole page as one.
        mRecyclerPlayerMatches.setNestedScrollingEnabled(false);

        // The adapter receives the presenter as well as its match list; notifyMatchItemChanged,
        // notifyMatchItemInserted and notifyMatchesRangeInserted report changes in that list.
        RecyclerView.Adapter matchesAdapter = new PlayerMatchAdapter(getPresenter().getMatches(), getPresenter());
        mRecyclerPlayerMatches.setAdapter(matchesAdapter);
    }

    private void setupStats() {
        mLoadingPlayerStats.setOnReloadClickListener(this::reloadPlayerStats);

        mRecyclerPlayerStats.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerPlayerStats.setNestedScrollingEnabled(false);
        // Built the same way as the matches adapter, from the presenter's stats list plus the
        // presenter itself.
        RecyclerView.Adapter statsAdapter = new PlayerStatsAdapter(getPresenter().getStats(), getPresenter());
        mRecyclerPlayerStats.setAdapter(statsAdapter);
    }

    private void setupTeammates() {
        mLoadingPlayerTeammates.setOnReloadClickListener(this::reloadTeammates);

        // Teammates scroll sideways, unlike the other two lists, so the decorations below are set
        // to horizontal orientation too.
        mRecyclerPlayerTeammates.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // Both decorations use the same margin_between_elements dimension and horizontal
        // orientation.
        mRecyclerPlayerTeammates.addItemDecoration(
                new FirstLastSpaceDecoration(R.dimen.margin_between_elements,
                        SpaceItemDecoration.Orientation.HORIZONTAL));
        mRecyclerPlayerTeammates.addItemDecoration(
                new SpaceItemDecoration(R.dimen.margin_between_elements,
                        SpaceItemDecoration.Orientation.HORIZONTAL));
        BaseRecyclerAdapter<PlayerPreview> adapter =
                new PlayerTeammatesAdapter(getPresenter().getTeammates());
        // Clicks pass the teammate and its position on to the presenter; the clicked view is
        // dropped.
        adapter.setOnItemClickListener(this::onTeammateItemClicked);
        mRecyclerPlayerTeammates.setAdapter(adapter);
    }

    private void reloadMatches() {
        getPresenter().downloadMatches();
    }

    private void reloadPlayerStats() {
        getPresenter().downloadStats();
    }

    private void reloadTeammates() {
        getPresenter().downloadTeammates();
    }

    private void onTeammateItemClicked(PlayerPreview playerPreview, int position, View view) {
        getPresenter().onTeammateClick(playerPreview, position);
    }

    /**
     * Handler for the snackbar action; the view argument is needed to fit the click-listener
     * signature but is not used.
     */
    private void loadNextMatches(View view) {
        getPresenter().downloadNextMatches();
    }

    public static PlayerDetailFragment newInstance(Integer playerId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_PLAYER_ID, playerId);

        PlayerDetailFragment playerDetailFragment = new PlayerDetailFragment();
        playerDetailFragment.setArguments(arguments);

        return playerDetailFragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<PlayerDetailFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        Integer playerId = null;
        // getInt returns 0 for a missing key. Checking containsKey first keeps the id null when
        // the bundle lacks it.
        if (bundle != null && bundle.containsKey(ARG_PLAYER_ID)) {
            playerId = bundle.getInt(ARG_PLAYER_ID);
        }
        // A missing id reaches the factory as null.
        return new PlayerDetailFragmentPresenterFactory(playerId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_player_detail;
    }

    //==================================================================================================================
    // BaseMvpFragment
    //==================================================================================================================
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three lists are set up before any download starts, so every adapter and loading view
        // is ready when a section reports back.
        setupStats();
        setupMatches();
        setupTeammates();

        // The three downloads start one after another, and each reports back through its own
        // notify methods.
        getPresenter().downloadStats();
        getPresenter().downloadMatches();
        getPresenter().downloadTeammates();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the presenter's current player id, not the original argument.
        outState.putInt(ARG_PLAYER_ID, getPresenter().getPlayerId());
    }

    //==================================================================================================================
    // PlayerDetailFragmentView
    //==================================================================================================================
    @Override
    public void notifyMatchItemChanged(int position) {
        // Each forwarding method skips the call when the list has no adapter.
        if (mRecyclerPlayerMatches.getAdapter() != null) {
            mRecyclerPlayerMatches.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void notifyMatchItemInserted(int position) {
        if (mRecyclerPlayerMatches.getAdapter() != null) {
            mRecyclerPlayerMatches.getAdapter().notifyItemInserted(position);
        }
    }

    @Override
    public void notifyMatchesLoadingState(LoadingView.State state, String message) {
        // Each section has its own loading view, so the matches state and message change without
        // touching stats or teammates.
        mLoadingPlayerMatches.setState(state);
        mLoadingPlayerMatches.setTextMessage(message);
    }

    @Override
    public void notifyMatchesRangeInserted(int position, int itemCount) {
        if (mRecyclerPlayerMatches.getAdapter() != null) {
            mRecyclerPlayerMatches.getAdapter().notifyItemRangeInserted(position, itemCount);
        }
    }

    @Override
    public void notifyOnTeammateClick(PlayerPreview playerPreview, int position) {
        // Opens the teammate's detail using the id from their preview response, then finishes the
        // current activity so that the new detail replaces this one instead of stacking on top of
        // it.
        startActivity(PlayerDetailActivity.createStartIntent(
                getBaseActivity(), playerPreview.getPlayerPreviewResponse().getPlayerId()));
        if (getBaseActivity() != null) {
            getBaseActivity().finish();
        }
    }

    @Override
    public void notifyStatsItemChanged(int position) {
        if (mRecyclerPlayerStats.getAdapter() != null) {
            mRecyclerPlayerStats.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void notifyStatsLoadingState(LoadingView.State state, String message) {
        mLoadingPlayerStats.setState(state);
        mLoadingPlayerStats.setTextMessage(message);
    }

    @Override
    public void notifyStatsRangeInserted(int position, int itemCount) {
        if (mRecyclerPlayerStats.getAdapter() != null) {
            mRecyclerPlayerStats.getAdapter().notifyItemRangeInserted(position, itemCount);
        }
    }

    @Override
    public void notifyTeammatesLoadingState(LoadingView.State state, String message) {
        mLoadingPlayerTeammates.setState(state);
        mLoadingPlayerTeammates.setTextMessage(message);
    }

    @Override
    public void notifyTeammatesRangeInserted(int position, int itemCount) {
        if (mRecyclerPlayerTeammates.getAdapter() != null) {
            mRecyclerPlayerTeammates.getAdapter().notifyItemRangeInserted(position, itemCount);
        }
    }

    @Override
    public void notifyWithSnackError(String errorMessage) {
        // A long snackbar whose try-again action calls loadNextMatches, which in turn calls the
        // presenter's downloadNextMatches.
        Snackbar.make(mNestedScrollView, errorMessage, Snackbar.LENGTH_LONG)
                .setAction(R.string.try_again, this::loadNextMatches)
                .show();
    }

    //==================================================================================================================
    // ColorChangeConsumer
    //==================================================================================================================
    @Override
    public void changePrimaryColor(@ColorInt Integer primaryColor) {
        // The color is only handed to the presenter; this fragment applies nothing itself.
        getPresenter().setPrimaryColor(primaryColor);
    }
}
