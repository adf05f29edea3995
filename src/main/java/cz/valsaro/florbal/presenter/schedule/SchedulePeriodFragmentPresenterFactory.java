/*
 * Keeps the filter and week range so each create() builds a fresh SchedulePeriodFragmentPresenter
 * configured the same way.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class SchedulePeriodFragmentPresenterFactory implements PresenterFactory<SchedulePeriodFragmentPresenter> {

    private ScheduleFilter scheduleFilter;
    /**
     * Passed through unchanged; the presenter uses it both as the page width and as the offset
     * step.
     */
    private int weekRange;

    public SchedulePeriodFragmentPresenterFactory(ScheduleFilter scheduleFilter, int weekRange) {
        this.scheduleFilter = scheduleFilter;
        this.weekRange = weekRange;
    }

    @Override
    public SchedulePeriodFragmentPresenter create() {
        return new SchedulePeriodFragmentPresenter(scheduleFilter, weekRange);
    }
}
