/*
 * Keeps a team id and hands it to a new TeamTableOfResultsFragmentPresenter on every create call,
 * so each instance it makes shows the same team.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamTableOfResultsFragmentPresenterFactory implements PresenterFactory<TeamTableOfResultsFragmentPresenter> {

    private Integer teamId;

    public TeamTableOfResultsFragmentPresenterFactory(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    public TeamTableOfResultsFragmentPresenter create() {
        return new TeamTableOfResultsFragmentPresenter(teamId);
    }
}
