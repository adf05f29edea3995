/*
 * Drives the team detail screen, whose team is fetched by id. downloadHeader either redraws the
 * held mTeamPreview or sets the LOADING state and downloads the team. On success the team is
 * stored, the state turns NORMAL and notifyWithTeam pushes the menu, logo, name and league to the
 * view; on failure the state turns ERROR with a prefixed message. The favourite toggle and menu
 * come from the base class, refreshTeamPreview syncs the flag from another team object, and the
 * activity registers itself on the bus through this presenter.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.TeamDataManager;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TeamDetailActivityPresenter extends BaseTeamActivityPresenter<TeamDetailActivityView> {

    /**
     * Set by setPrimaryColor and only passed on with the more-info request. It stays null until
     * set.
     */
    private Integer primaryColor;
    private Integer teamId;
    private Integer activeTab;

    /**
     * These fields hide the base-class fields of the same names. Code in this class uses these
     * copies, while inherited methods such as swapFavouriteFlag use the base ones, and both sets
     * are injected separately.
     */
    @Inject
    protected TeamDataManager mTeamDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;

    @Inject
    public TeamDetailActivityPresenter(final Integer teamId, final Integer activeTab) {
        this.teamId = teamId;
        this.activeTab = activeTab;
    }

    private Consumer<TeamPreview> getTeamConsumer() {
        return this::onTeamLoaded;
    }

    private Consumer<Throwable> getTeamErrorConsumer() {
        return this::onTeamError;
    }

    private void onTeamLoaded(TeamPreview teamPreview) throws Exception {
        mTeamPreview = teamPreview;
        showLoadingState(LoadingView.State.NORMAL, null);
        notifyWithTeam();
    }

    private void onTeamError(Throwable throwable) throws Exception {
        String message = ErrorUtils.getErrorMessageWithPrefix(R.string.team_download_error, throwable);
        showLoadingState(LoadingView.State.ERROR, message);
    }

    private void showLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyWithLoadingState(state, message);
        }
    }

    private void showMoreInfo() {
        if (isViewAttached()) {
            getView().notifyWithMoreInfo(mTeamPreview, primaryColor);
        }
    }

    private void showCurrentLeague(String competitionName, String seasonName) {
        if (isViewAttached()) {
            getView().notifyWithCurrentLeague(competitionName, seasonName);
        }
    }

    private void showTeamLogo(String logoFilename) {
        if (isViewAttached()) {
            getView().notifyWithTeamLogo(logoFilename);
        }
    }

    private void showTeamName(String teamName) {
        if (isViewAttached()) {
            getView().notifyWithTeamName(teamName);
        }
    }

    public void downloadHeader() {
        // Once a team has loaded, later calls redraw it from memory and skip the download.
        if (mTeamPreview == null) {
            showLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mTeamDataManager.downloadTeam(teamId), getTeamConsumer(), getTeamErrorConsumer());
        } else {
            showLoadingState(LoadingView.State.NORMAL, null);
            notifyWithTeam();
        }
    }

    public Integer getActiveTab() {
        return activeTab;
    }

    public Integer getTeamId() {
        return teamId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    protected void notifyWithTeam() {
        super.notifyWithTeam();
        TeamPreviewResponse teamPreview = mTeamPreview.getTeamPreviewResponse();
        showTeamLogo(teamPreview.getLogoFilename());
        showTeamName(teamPreview.getTeamName());
        showCurrentLeague(teamPreview.getCompetitionName(), teamPreview.getSeasonName());
    }

    public void onMoreInfoClick() {
        showMoreInfo();
    }

    public void refreshTeamPreview(TeamPreview newTeamPreview) {
        // When no team is held yet, the new one is adopted, and the next line then copies its flag
        // onto itself. Otherwise only the favourite flag is taken from newTeamPreview and the
        // loaded details stay as they are.
        if (mTeamPreview == null) {
            mTeamPreview = newTeamPreview;
        }
        mTeamPreview.setFavourite(newTeamPreview.isFavourite());
        notifyMenuItem();
    }

    /**
     * Pairs with unregisterBus for the same activity.
     */
    public void registerBus(final TeamDetailActivity teamDetailActivity) {
        mOttoBusManager.registerEventBus(teamDetailActivity);
    }

    public void setPrimaryColor(final Integer primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void unregisterBus(TeamDetailActivity teamDetailActivity) {
        mOttoBusManager.unregisterEventBus(teamDetailActivity);
    }
}
