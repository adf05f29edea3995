/*
 * Builds ScheduleTeamFragmentPresenter instances for one team: every create call returns a new
 * presenter with the team id given to this factory.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class ScheduleTeamFragmentPresenterFactory implements PresenterFactory<ScheduleTeamFragmentPresenter> {

    private Integer teamId;

    public ScheduleTeamFragmentPresenterFactory(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    public ScheduleTeamFragmentPresenter create() {
        return new ScheduleTeamFragmentPresenter(teamId);
    }

}
