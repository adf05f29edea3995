/*
 * Presents a team's roster. It downloads the roster once through TeamDataManager, caches the items
 * in a list that the view also reads, and reports loading, empty, error and normal states. The
 * view gets the list from getRosterItems, which creates it, and then calls downloadRoster. Results
 * arrive through the two consumers, and every view call is skipped while no view is attached.
 * Clicks on player rows open that player's detail.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.recycler.team.roster.BaseRosterItem;
import cz.valsaro.florbal.model.recycler.team.roster.TeamRosterItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TeamRosterFragmentPresenter extends BasePresenter<TeamRosterFragmentView> {

    @Inject
    protected TeamDataManager mTeamDataManager;

    @Inject
    protected OttoBusManager mOttoBusManager;

    /**
     * This list is shared with the view through getRosterItems. It is filled once and then reused,
     * so a later downloadRoster replays it instead of downloading again.
     */
    private List<BaseRosterItem> rosterItems;

    private Integer teamId;

    public TeamRosterFragmentPresenter(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Appends to the list created by getRosterItems and announces the whole list as inserted from
     * position 0. That range matches the list because a download only starts when the list is
     * empty; for example, 12 players give insert(0, 12). An empty response shows the EMPTY state
     * with its message instead.
     */
    private void onRosterLoaded(List<BaseRosterItem> teamRosterItems) throws Exception {
        rosterItems.addAll(teamRosterItems);

        if (CollectionUtils.hasItems(rosterItems)) {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, rosterItems.size());
        } else {
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.team_roster_empty_error));
        }
    }

    private void onRosterError(Throwable throwable) throws Exception {
        // The message is the roster download prefix followed by a text chosen by the error kind,
        // or by the generic unexpected-error text.
        String message = ErrorUtils.getErrorMessageWithPrefix(R.string.team_roster_download_error, throwable);
        notifyLoadingState(LoadingView.State.ERROR, message);
    }

    private void openPlayerDetail(TeamRosterItem teamRosterItem) {
        if (isViewAttached()) {
            getView().goToPlayerDetail(teamRosterItem.getTeamRosterItemResponse().getPlayerId());
        }
    }

    private Consumer<List<BaseRosterItem>> getRosterConsumer() {
        return this::onRosterLoaded;
    }

    private Consumer<Throwable> getRosterErrorConsumer() {
        return this::onRosterError;
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    private void notifyLoadingState(LoadingView.State mode, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyLoadingState(mode, errorMessage);
        }
    }

    public void downloadRoster() {
        // When items are already cached, no request is made. The view gets NORMAL and the full
        // range again, for example after the view was recreated.
        if (CollectionUtils.isEmpty(rosterItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mTeamDataManager.downloadRoster(teamId),
                    getRosterConsumer(),
                    getRosterErrorConsumer());
        } else {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, rosterItems.size());
        }
    }

    public void onRosterItemClick(BaseRosterItem rosterItem) {
        // view type 0 is a player row
        if (rosterItem.getItemViewType() == 0) {
            // The cast relies on type-0 rows being TeamRosterItem instances.
            openPlayerDetail((TeamRosterItem) rosterItem);
        }
    }

    /**
     * Creates the list lazily, so the view and the presenter share one instance.
     */
    public List<BaseRosterItem> getRosterItems() {
        if (rosterItems == null) {
            rosterItems = new ArrayList<>();
        }

        return rosterItems;
    }

    public Integer getTeamId() {
        return teamId;
    }
}
