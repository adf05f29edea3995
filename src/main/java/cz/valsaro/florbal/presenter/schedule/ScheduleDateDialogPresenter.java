/*
 * Presenter for a date-picking dialog that marks which days of a month have schedule entries. The
 * constructor fixes the start date, filter and color for its lifetime. downloadScheduleDays asks
 * ScheduleDataManager for one calendar month of days under that filter, showing a transparent
 * loading overlay first and hiding it on either outcome. Loaded days go to the view together with
 * the color, and onCalendarPrepared pushes the start date. Every view call is skipped while no
 * view is attached, so results arriving after detach are dropped.
 */
package cz.valsaro.florbal.presenter.schedule;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScheduleDateDialogPresenter extends BasePresenter<ScheduleDateDialogView> {

    /**
     * Assigned by the generated members injector when inject() runs, so it is unset until then and
     * downloadScheduleDays needs injection to have happened first.
     */
    @Inject
    protected ScheduleDataManager mScheduleDataManager;

    private Date startDate;
    private ScheduleFilter scheduleFilter;
    private Integer primaryColor;

    public ScheduleDateDialogPresenter(Date startDate, ScheduleFilter scheduleFilter, Integer primaryColor) {
        this.startDate = startDate;
        this.scheduleFilter = scheduleFilter;
        this.primaryColor = primaryColor;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    private void onAvailableDaysLoaded(List<Date> dates) throws Exception {
        hideLoading();
        notifyAvailableDays(dates);
    }

    /**
     * Failures only remove the overlay; the view gets no message and no available days.
     */
    private void onAvailableDaysError(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void hideLoading() {
        if (isViewAttached()) {
            getView().hideTransparentLoading();
        }
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showTransparentLoading();
        }
    }

    private Consumer<List<Date>> getScheduleDaysConsumer() {
        // Wraps the callback so subscribeService receives an RxJava Consumer; the checked
        // exception from onAvailableDaysLoaded is allowed because Consumer.accept declares throws
        // Exception.
        return (dates -> {
            onAvailableDaysLoaded(dates);
        });
    }

    private Consumer<Throwable> getScheduleDaysErrorConsumer() {
        return (throwable -> {
            onAvailableDaysError(throwable);
        });
    }

    //region notify

    private void notifyAvailableDays(List<Date> dates) {
        if (isViewAttached()) {
            getView().notifyWithAvailableDays(dates, getPrimaryColor());
        }
    }

    private void notifyCurrentDate(Date date) {
        if (isViewAttached()) {
            getView().notifyWithCurrentDate(date);
        }
    }

    //endregion

    //region public

    public void downloadScheduleDays(CalendarDay date) {
        // Both calendars are copies of the picked day, so changing them leaves the CalendarDay
        // untouched.
        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(date.getCalendar().getTimeInMillis());
        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(date.getCalendar().getTimeInMillis());

        //set dates, calendar from first day of month, TO is on next month
        calendarFrom.set(Calendar.DAY_OF_MONTH, 1);

        // The range ends on the first day of the following month. For any day in March it runs
        // from March 1 to April 1, and for December it runs from December 1 to January 1 because
        // Calendar.add rolls the year over.
        calendarTo.set(Calendar.DAY_OF_MONTH, 1);
        calendarTo.add(Calendar.MONTH, 1); //plus 1 month

        showLoading();

        subscribeService(mScheduleDataManager.downloadScheduleDays(scheduleFilter,
                calendarFrom.getTime(), calendarTo.getTime()), getScheduleDaysConsumer(), getScheduleDaysErrorConsumer());
    }

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public ScheduleFilter getScheduleFilter() {
        return scheduleFilter;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Meant for the point where the view's calendar is ready to receive a date; the stored start
     * date may be null if the factory was given null.
     */
    public void onCalendarPrepared() {
        notifyCurrentDate(startDate);
    }

    //endregion
}
