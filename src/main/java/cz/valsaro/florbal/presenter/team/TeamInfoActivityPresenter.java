/*
 * Presents the team info screen from a team passed in at construction, with no download. loadTeam
 * redraws the menu, logo, name, league and club website when a team is present. onWwwClick asks
 * the view to open the club website. The favourite toggle is inherited, so this screen can also
 * change the shared favourite flag.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;

public class TeamInfoActivityPresenter extends BaseTeamActivityPresenter<TeamInfoActivityView> {

    /**
     * Only stored and returned by getPrimaryColor; this presenter does not use it itself.
     */
    private final Integer primaryColor;

    public TeamInfoActivityPresenter(final TeamPreview teamPreview, final Integer primaryColor) {
        mTeamPreview = teamPreview;
        this.primaryColor = primaryColor;
    }

    private void showWebsite(String website) {
        if (isViewAttached()) {
            getView().notifyShowWebsite(website);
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

    private void showTeamWww(String www) {
        if (isViewAttached()) {
            getView().notifyWithTeamWww(www);
        }
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public TeamPreview getTeamPreview() {
        return mTeamPreview;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void loadTeam() {
        // A null team skips drawing entirely and leaves the view as it is.
        if (mTeamPreview != null) {
            notifyWithTeam();
        }
    }

    @Override
    protected void notifyWithTeam() {
        super.notifyWithTeam();
        TeamPreviewResponse teamPreview = mTeamPreview.getTeamPreviewResponse();
        showTeamLogo(teamPreview.getLogoFilename());
        showTeamName(teamPreview.getTeamName());
        showCurrentLeague(teamPreview.getCompetitionName(), teamPreview.getSeasonName());
        showTeamWww(teamPreview.getClubWww());
    }

    /**
     * A team must be present, because this method has no null check, unlike loadTeam.
     */
    public void onWwwClick() {
        showWebsite(mTeamPreview.getTeamPreviewResponse().getClubWww());
    }
}
