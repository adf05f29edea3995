/*
 * Presenter for a week-by-week paged schedule list with a competition spinner. Competitions are
 * downloaded into a shared list, and choosing one sets the filter that every schedule request
 * uses. Each downloadNextSchedule call fetches the next page starting at startDate, which defaults
 * to the Monday of the current week, and weekOffset then moves forward one week. Loading and
 * errors are shown full-screen while the list is empty; after that they appear as an inline
 * loading item and snackbar messages. clearSchedule resets the paging so the next download starts
 * again at startDate.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.model.entity.schedule.ScheduleAuthorityItem;
import cz.valsaro.florbal.model.entity.schedule.ScheduleFilter;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.spinner.SpinnerItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.DateUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragmentPresenter extends BaseScheduleFragmentPresenter<ScheduleFragmentView> {

    /**
     * Number of weeks already loaded past startDate. It grows by one after each load that leaves
     * the list non-empty and is reset to 0 by clearSchedule.
     */
    private int weekOffset;
    /**
     * Null until setStartDate is called or the first download runs; after that, page ranges are
     * computed from it.
     */
    private Date startDate;
    private ScheduleFilter scheduleFilter;

    //region dependencies

    @Inject
    protected ScheduleDataManager mScheduleDataManager;

    /**
     * Created lazily by getScheduleCompetitions. It holds the downloaded ScheduleAuthorityItem
     * entries, which setSelectedAuthority casts back to that type.
     */
    private List<SpinnerItem> scheduleCompetitions;

    //endregion

    private void downloadLeagueSchedule() {
        // An empty list gets the full-screen loading state; once items exist, a loading row is
        // appended instead, and onScheduleLoaded or onScheduleError removes it.
        if (CollectionUtils.isEmpty(mScheduleItems)) { //first loading
            notifyLoadingSchedule(LoadingView.State.LOADING, null);
        } else { //inflate loading layout
            addLoadingItem();
        }

        if (startDate == null) {
            // The default start is the Monday of today's week, so a page with no picked date
            // always begins on a Monday.
            startDate = DateUtils.getNow().getTime();
            startDate = DateUtils.setToMonday(startDate);
        }

        subscribeService(mScheduleDataManager.downloadSchedule(scheduleFilter,
                getCurrentStartDate(), getCurrentEndDate()), getScheduleConsumer(), getScheduleErrorConsumer());
    }

    private Date getCurrentEndDate() {
        // Each page ends at setToMonday of the date one week past the page start. With weekOffset
        // 0 and a Wednesday start, the first page runs from that Wednesday to the Monday that
        // setToMonday derives from the following Wednesday.
        return DateUtils.setToMonday(DateUtils.addWeeks(startDate, weekOffset + 1));
    }

    private Date getCurrentStartDate() {
        Date date = DateUtils.addWeeks(startDate, weekOffset);

        // The first page keeps the exact picked date; later pages snap to Monday so each begins
        // where the previous page's end date fell.
        if (weekOffset > 0) { //set start date to monday in week
            date = DateUtils.setToMonday(date);
        }

        return date;
    }

    private void loadCompetitions() {
        // A download starts only when nothing is cached. A repeated call just tells the view to
        // redraw from the cached list.
        if (CollectionUtils.isEmpty(scheduleCompetitions)) {
            notifyLoadingSpinner(LoadingView.State.LOADING, null);
            subscribeService(mScheduleDataManager.downloadScheduleCompetitions(),
                    getScheduleCompetitionsConsumer(), getScheduleCompetitionsErrorConsumer());
        } else {
            notifyCompetitionsChanged();
        }
    }

    //region callbacks

    private void onCompetitionsLoaded(List<ScheduleAuthorityItem> competitions) throws Exception {
        notifyLoadingSpinner(LoadingView.State.NORMAL, null);
        // The list is refilled in place instead of being replaced, so anyone holding the reference
        // from getScheduleCompetitions sees the new entries.
        scheduleCompetitions.clear();
        scheduleCompetitions.addAll(competitions);
        notifyCompetitionsChanged();
    }

    private void onCompetitionsError(Throwable throwable) throws Exception {
        String error = ErrorUtils.getErrorMessageWithPrefix(R.string.schedule_download_competitions_error, throwable);
        notifyLoadingSpinner(LoadingView.State.ERROR, error);
    }

    private void onScheduleLoaded(List<BaseMatchItem> dates) throws Exception {
        removeLoadingItem(); //terminate loading
        setLoading(false);

        // Captured before appending so the view can insert exactly the new rows. For example, with
        // 12 items already shown and 5 arriving, it is told to insert 5 items starting at index
        // 12.
        final int incomingDataStartIndex = mScheduleItems.size();

        mScheduleItems.addAll(dates);

        // An empty page ends paging, so further next-page requests can be held back through the
        // inherited hasNextData flag.
        if (CollectionUtils.isEmpty(dates)) { //empty dates passed in
            setHasNextData(false);
        }

        // The check covers the whole list, not the new page, so an empty page after earlier data
        // still takes this branch, notifies an insert of 0 items and advances weekOffset.
        if (CollectionUtils.hasItems(mScheduleItems)) {
            weekOffset++; //next request loads the following week
            notifyLoadingSchedule(LoadingView.State.NORMAL, null);
            notifyScheduleItemRangeInserted(incomingDataStartIndex, dates.size());
        } else {
            //notify empty error
            String startDate = DateUtils.formatDateToStringFormat(getCurrentStartDate(), DateUtils.formatDate);
            String endDate = DateUtils.formatDateToStringFormat(getCurrentEndDate(), DateUtils.formatDate);

            notifyLoadingSchedule(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.schedule_empty_schedule_error, startDate, endDate));
        }
    }

    private void onScheduleError(Throwable throwable) throws Exception {
        removeLoadingItem(); //terminate loading
        setLoading(false);

        String error = ErrorUtils.getErrorMessageWithPrefix(R.string.schedule_download_schedule_error, throwable);

        // With nothing on screen, the error replaces the list area; otherwise the loaded items
        // stay and a snackbar is shown.
        if (CollectionUtils.isEmpty(mScheduleItems)) {
            notifyLoadingSchedule(LoadingView.State.ERROR, error);
        } else {
            notifyWithSnackError(error);
        }
    }

    //endregion

    //region consumers

    private Consumer<List<ScheduleAuthorityItem>> getScheduleCompetitionsConsumer() {
        return (competitions -> {
            onCompetitionsLoaded(competitions);
        });
    }

    private Consumer<Throwable> getScheduleCompetitionsErrorConsumer() {
        return (throwable -> {
            onCompetitionsError(throwable);
        });
    }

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

    private void notifyCompetitionsChanged() {
        if (isViewAttached()) {
            getView().notifyCompetitionsChanged();
        }
    }

    private void notifyLoadingSpinner(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingSpinner(state, message);
        }
    }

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

    @Override
    public void downloadNextSchedule() {
        // Without a selected competition there is no filter to query by, so paging does nothing.
        if(scheduleFilter == null)
            return;

        downloadLeagueSchedule();
    }

    public void downloadScheduleCompetitions() {
        // Before a competition is chosen, this loads the spinner; afterwards it hands over to the
        // inherited downloadSchedule.
        if (scheduleFilter == null) {
            loadCompetitions();
        } else {
            downloadSchedule();
        }
    }

    public List<SpinnerItem> getScheduleCompetitions() {
        if (scheduleCompetitions == null) {
            scheduleCompetitions = new ArrayList<>();
        }

        return scheduleCompetitions;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onScheduleStartDateClick() {
        if (scheduleFilter != null) {
            notifyShowStartDate();
        } else {
            // Besides showing the error, this (re)loads the competitions so the user can pick one
            // and obtain a filter.
            notifyWithStartDateError();
            downloadScheduleCompetitions();
        }
    }

    public void setSelectedAuthority(int position) {
        // An index at or past the list size leaves the current filter unchanged.
        if (CollectionUtils.hasItems(scheduleCompetitions) && scheduleCompetitions.size() > position) {
            scheduleFilter = ((ScheduleAuthorityItem) scheduleCompetitions.get(position)).getFilter();
        }
    }

    /**
     * Only the date is stored; weekOffset and loaded items are kept, so the new date takes effect
     * in ranges computed by later downloads.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    //endregion


}
