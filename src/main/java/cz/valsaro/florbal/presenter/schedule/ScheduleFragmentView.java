/*
 * Schedule view that adds spinner loading and refresh callbacks and a request to open the
 * start-date dialog with the current date and filter.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.view.custom.LoadingView;

import java.util.Date;

public interface ScheduleFragmentView extends BaseScheduleFragmentView {

    void notifyLoadingSpinner(LoadingView.State state, String message);

    void notifyCompetitionsChanged();

    /**
     * Called only when a filter exists; startDate may still be null if no download has happened
     * yet.
     */
    void notifyShowStartDateDialog(Date startDate, ScheduleFilter filter);
}
