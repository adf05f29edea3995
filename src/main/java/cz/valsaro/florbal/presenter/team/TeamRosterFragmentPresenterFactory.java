/*
 * Creates TeamRosterFragmentPresenter instances bound to one team id, giving every presenter it
 * creates the same id unchanged.
 */
package cz.valsaro.florbal.presenter.team;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class TeamRosterFragmentPresenterFactory implements PresenterFactory<TeamRosterFragmentPresenter> {

    private final Integer teamId;

    public TeamRosterFragmentPresenterFactory(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    public TeamRosterFragmentPresenter create() {
        return new TeamRosterFragmentPresenter(teamId);
    }
}
