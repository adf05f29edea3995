/*
 * Keeps the team id and start tab, and on each create call builds a new
 * TeamDetailActivityPresenter with them. It calls the constructor directly, so no field injection
 * happens here.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamDetailActivityPresenterFactory implements PresenterFactory<TeamDetailActivityPresenter> {

    private Integer teamId;
    private Integer activeTab;

    public TeamDetailActivityPresenterFactory(final Integer teamId, final Integer activeTab) {
        this.teamId = teamId;
        this.activeTab = activeTab;
    }

    @Override
    public TeamDetailActivityPresenter create() {
        return new TeamDetailActivityPresenter(teamId, activeTab);
    }
}
