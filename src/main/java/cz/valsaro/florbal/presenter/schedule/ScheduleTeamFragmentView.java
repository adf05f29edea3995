/*
 * Declares the one call the team schedule presenter adds to the base schedule view: opening the
 * start date dialog with the current start date and the team filter.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;

import java.util.Date;

public interface ScheduleTeamFragmentView extends BaseScheduleFragmentView {

    void notifyShowStartDateDialog(Date startDate, ScheduleFilter filter);

}
