/*
 * Shows a team's roster in a RecyclerView and passes row taps to the presenter, which can open a
 * player's detail screen. The team id travels as an int in the arguments and the saved state and
 * is handed to the presenter factory. The adapter is built on the presenter's roster item list,
 * and additions are reported to it through notifyItemRangeInserted. A loading view shows the
 * download state and offers a retry that runs the download again.
 */
package cz.valsaro.florbal.fragment.team;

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
import cz.valsaro.florbal.adapter.team.TeamRosterAdapter;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.model.recycler.team.roster.BaseRosterItem;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenter;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.team.TeamRosterFragmentView;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.decoration.DividerItemDecoration;

/**
 * Fragment zobrazujici soupisku aktualniho tymu.
 */
public class TeamRosterFragment extends BaseMvpFragment<TeamRosterFragmentPresenter, TeamRosterFragmentView> implements TeamRosterFragmentView {

    /**
     * Key for the team id, used in both the arguments and the saved state.
     */
    private static final String ARG_TEAM_ID = "ARG_TEAM_ID";

    @BindView(R.id.recyclerTeamRoster)
    RecyclerView mRecyclerTeamRoster;

    @BindView(R.id.loadingTeamRoster)
    LoadingView mLoadingTeamRoster;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler, adapter and retry listener are set up before the first download, so the
        // results have an adapter to notify.
        setupRecycler();

        getPresenter().downloadRoster();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id under the argument key, so a restored bundle matches the one built by
        // newInstance.
        outState.putInt(TeamRosterFragment.ARG_TEAM_ID, getPresenter().getTeamId());
    }


    /**
     * Inicializace recycleru - nastaveni layout managera, item decoration a click listeneru.
     */
    private void setupRecycler() {
        // Retry repeats the same download call that onViewCreated makes.
        mLoadingTeamRoster.setOnReloadClickListener(this::reloadRoster);

        mRecyclerTeamRoster.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerTeamRoster.addItemDecoration(new DividerItemDecoration(R.drawable.draw_white_opacity10_separator));

        // The adapter is built on the list returned by the presenter. The notify method below only
        // reports positions, so that list must already hold the new items when it is called.
        BaseRecyclerAdapter adapter = new TeamRosterAdapter(getPresenter().getRosterItems());
        // The adapter is used as a raw type, so the cast gives the method reference a typed
        // listener whose first parameter is BaseRosterItem.
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<BaseRosterItem>) this::handleRosterItemClick);
        mRecyclerTeamRoster.setAdapter(adapter);
    }

    /**
     * Callback pro kliknuti na TRY AGAIN pri neuspesnem nacteni soupisky tymu.
     */
    private void reloadRoster() {
        getPresenter().downloadRoster();
    }

    /**
     * Handler co ma udelat fragment v reakci na kliknuti na polozku hrace v soupisce.
     *
     * @param item     Polozka, na kterou bylo kliknuto.
     * @param position Pozice polozky, na kterou bylo kliknuto.
     * @param view     View, na ktere konrektne uzivatel kliknul (layout polozky soupisky).
     */
    private void handleRosterItemClick(BaseRosterItem item, int position, View view) {
        // Only the item is passed on; position and view are ignored, and the presenter decides
        // what the tap does, such as calling goToPlayerDetail.
        getPresenter().onRosterItemClick(item);
    }

    /**
     * teamId must not be null, because putInt unboxes it and a null would throw
     * NullPointerException.
     */
    public static TeamRosterFragment newInstance(Integer teamId) {
        Bundle args = new Bundle();
        args.putInt(TeamRosterFragment.ARG_TEAM_ID, teamId);

        TeamRosterFragment fragment = new TeamRosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // Skips the notification when no adapter is set.
        if (mRecyclerTeamRoster.getAdapter() != null) {
            mRecyclerTeamRoster.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyLoadingState(LoadingView.State state, String message) {
        mLoadingTeamRoster.setState(state);
        mLoadingTeamRoster.setTextMessage(message);
    }

    @Override
    public void goToPlayerDetail(int playerId) {
        // Uses the base activity as the context for the player detail intent, with the id boxed
        // before it is passed.
        startActivity(PlayerDetailActivity.createStartIntent(getBaseActivity(), Integer.valueOf(playerId)));
    }

    @NonNull
    @Override
    protected PresenterFactory<TeamRosterFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        Integer teamId = null;
        // getInt returns 0 for a missing key. The containsKey check keeps a missing id as null
        // instead of team 0.
        if (bundle != null && bundle.containsKey(TeamRosterFragment.ARG_TEAM_ID)) {
            teamId = bundle.getInt(TeamRosterFragment.ARG_TEAM_ID);
        }

        return new TeamRosterFragmentPresenterFactory(teamId);
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_team_roster;
    }
}
