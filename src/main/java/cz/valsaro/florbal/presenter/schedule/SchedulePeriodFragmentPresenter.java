/*
 * Presenter for a schedule list limited to one filter, paged in fixed blocks of weekRange weeks.
 * Both values are fixed by the constructor, so there is no competition picking. Each
 * downloadLeagueSchedule call requests the block starting weekOffset weeks after startDate, which
 * defaults to the Monday of the current week. Every successful response adds weekRange to
 * weekOffset. Loading, empty and error states are shown full-screen while the list is empty and
 * inline after that, and clearSchedule resets paging to the first block.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SchedulePeriodFragmentPresenter extends BaseScheduleFragmentPresenter<SchedulePeriodFragmentView> {

    private int weekOffset;
    private Date startDate;
    private ScheduleFilter scheduleFilter;
    /**
     * Width of one page in weeks; both the end date and the offset step are scaled by it.
     */
    private int weekRange;

    public SchedulePeriodFragmentPresenter(ScheduleFilter scheduleFilter, int weekRange) {
        this.scheduleFilter = scheduleFilter;
        this.weekRange = weekRange;
    }

    @Inject
    protected ScheduleDataManager mScheduleDataManager;


    private Date getCurrentEndDate() {
        // With weekRange 2, the first page ends at setToMonday(start + 2 weeks). The next page
        // (weekOffset 2) runs from setToMonday(start + 2 weeks) to setToMonday(start + 4 weeks),
        // so the blocks join end to start.
        return DateUtils.setToMonday(DateUtils.addWeeks(startDate, weekOffset + weekRange));
    }

    private Date getCurrentStartDate() {
        // As in the single-week presenter, the first block keeps the exact picked date and later
        // blocks begin on a Monday.
        Date date = DateUtils.addWeeks(startDate, weekOffset);

        if (weekOffset > 0) { //set start date to monday in week
            date = DateUtils.setToMonday(date);
        }

        return date;
    }

    //region callbacks

    private void onScheduleLoaded(List<BaseMatchItem> dates) throws Exception {
        removeLoadingItem(); //terminate loading
        setLoading(false);

        final int incomingDataStartIndex = mScheduleItems.size();

        mScheduleItems.addAll(dates);

        if (CollectionUtils.isEmpty(dates)) { //empty dates passed in
            setHasNextData(false);
        }

        if (CollectionUtils.hasItems(mScheduleItems)) {
            //notify change to opened timeline
            notifyLoadingSchedule(LoadingView.State.NORMAL, null);
            notifyScheduleItemRangeInserted(incomingDataStartIndex, dates.size());
        } else {
            //notify empty error
            String startDate = DateUtils.formatDateToStringFormat(getCurrentStartDate(), DateUtils.formatDate);
            String endDate = DateUtils.formatDateToStringFormat(getCurrentEndDate(), DateUtils.formatDate);

            notifyLoadingSchedule(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.schedule_empty_schedule_error, startDate, endDate));
        }

        // Unlike ScheduleFragmentPresenter, the offset advances even after an empty result, by the
        // weekRange weeks just requested, so the next page does not request them again.
        weekOffset += weekRange; //try calculate next date
    }

    private void onScheduleError(Throwable throwable) throws Exception {
        removeLoadingItem(); //terminate loading
        setLoading(false);

        String error = ErrorUtils.getErrorMessageWithPrefix(R.string.schedule_download_schedule_error, throwable);

        // The same display rule as for loading: a full-screen error with no items shown, otherwise
        // a snackbar above the existing list.
        if (CollectionUtils.isEmpty(mScheduleItems)) {
            notifyLoadingSchedule(LoadingView.State.ERROR, error);
        } else {
            notifyWithSnackError(error);
        }
    }

    //endregion

    //region consumers

    private Consumer<List<BaseMatchItem>> getScheduleConsumer() {
        return (dates -> {
            onScheduleLoaded(dates);
        });
    }

    private Consumer<Throwable> getScheduleErrorConsumer() {
        return (throwable -> {
            onScheduleError(throwable);
        });
    }

    //endregion

    //region notify

    private void notifyShowStartDate() {
        if (isViewAttached()) {
            getView().notifyShowStartDateDialog(startDate, scheduleFilter);
        }
    }

    //endregion

    //region public

    @Override
    public void clearSchedule() {
        super.clearSchedule();
        weekOffset = 0;
    }

    /**
     * Public and without a filter check; downloadNextSchedule is the entry that checks the filter
     * first.
     */
    public void downloadLeagueSchedule() {
        if (CollectionUtils.isEmpty(mScheduleItems)) { //first loading
            notifyLoadingSchedule(LoadingView.State.LOADING, null);
        } else { //inflate loading layout
            addLoadingItem();
        }

        if (startDate == null) {
            startDate = DateUtils.getNow().getTime();
            startDate = DateUtils.setToMonday(startDate);
        }

        subscribeService(mScheduleDataManager.downloadSchedule(scheduleFilter,
                getCurrentStartDate(), getCurrentEndDate()), getScheduleConsumer(), getScheduleErrorConsumer());
    }

    @Override
    public void downloadNextSchedule() {
        // A null filter means there is nothing to query, so the page request is ignored.
        if(scheduleFilter == null)
            return;

        downloadLeagueSchedule();
    }

    public ScheduleFilter getFilter() {
        return scheduleFilter;
    }

    public int getWeekRange() {
        return weekRange;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onScheduleStartDateClick() {
        if (scheduleFilter != null) {
            notifyShowStartDate();
        } else {
            notifyWithStartDateError();

            downloadLeagueSchedule();
        }
    }

    /**
     * Stores the date only; weekOffset is not reset here, and clearSchedule is what resets it.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    //endregion
}
