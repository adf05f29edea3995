/*
 * Period schedule view that adds only a request to open the start-date dialog.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;

import java.util.Date;

public interface SchedulePeriodFragmentView extends BaseScheduleFragmentView {

    void notifyShowStartDateDialog(Date startDate, ScheduleFilter filter);
}
