/*
 * Holds the dialog presenter's start date, filter and color, so each create() call builds a fresh
 * ScheduleDateDialogPresenter from the same three values.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.PresenterFactory;

import java.util.Date;

public class ScheduleDateDialogPresenterFactory implements PresenterFactory<ScheduleDateDialogPresenter> {

    private final Date startDate;
    private final ScheduleFilter scheduleFilter;
    private final Integer primaryColor;

    public ScheduleDateDialogPresenterFactory(Date startDate, ScheduleFilter scheduleFilter, Integer primaryColor) {
        this.startDate = startDate;
        this.scheduleFilter = scheduleFilter;
        this.primaryColor = primaryColor;
    }

    @Override
    public ScheduleDateDialogPresenter create() {
        return new ScheduleDateDialogPresenter(startDate, scheduleFilter, primaryColor);
    }
}
