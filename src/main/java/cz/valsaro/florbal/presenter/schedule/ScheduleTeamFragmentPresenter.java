/*
 * Loads a team's match schedule page by page and reports progress to its view.
 * downloadNextSchedule sets the start date on first use and asks ScheduleDataManager for the next
 * page from that date. The page offset is counted from the items already held. onScheduleLoaded or
 * onScheduleError then update the shared mScheduleItems list, the loading state and the view. The
 * start date can be changed through the view's date dialog and setStartDate.
 */
package cz.valsaro.florbal.presenter.schedule;

import com.annimon.stream.Stream;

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

public class ScheduleTeamFragmentPresenter extends BaseScheduleFragmentPresenter<ScheduleTeamFragmentView> {

    /**
     * Number of items asked for in each download call.
     */
    private static final Integer PAGE_SIZE = 10;
    @Inject
    ScheduleDataManager mScheduleDataManager;

    /**
     * Null until the first downloadNextSchedule sets it from the current time; setStartDate may
     * replace it.
     */
    private Date startDate;
    private Integer teamId;
    private ScheduleFilter filter;

    public ScheduleTeamFragmentPresenter(Integer teamId) {
        // The filter is built once from the team id and is only handed to the start date dialog.
        filter = ScheduleFilter.fromTeam(teamId);
        this.teamId = teamId;
    }

    /**
     * End of the range named in the empty-schedule message: startDate moved on by one week, then
     * passed through DateUtils.setToMonday.
     */
    private Date getCurrentEndDate() {
        return DateUtils.setToMonday(DateUtils.addWeeks(startDate, 1));
    }

    private Date getCurrentStartDate() {
        return DateUtils.setToMonday(startDate);
    }

    private Consumer<List<BaseMatchItem>> getScheduleConsumer() {
        return this::onScheduleLoaded;
    }

    private Consumer<Throwable> getScheduleErrorConsumer() {
        return this::onScheduleError;
    }

    /**
     * The offset is the number of held items whose view type is 4. For example, 10 such items plus
     * one item of another type give an offset of 10, so other rows don't shift the paging.
     */
    private Integer getTeamScheduleOffset() {
        return (int) Stream.of(mScheduleItems)
                .filter(baseMatchItem -> baseMatchItem.getItemViewType() == 4)
                .count();
    }

    /**
     * The old size is saved before appending so the view is told about exactly the new range: with
     * 10 items held and 5 arriving, it reports 5 inserted at position 10. An empty page stops
     * further paging through setHasNextData(false).
     */
    private void onScheduleLoaded(List<BaseMatchItem> baseMatchItems) throws Exception {
        removeLoadingItem();
        setLoading(false);
        int lastPosition = mScheduleItems.size();
        mScheduleItems.addAll(baseMatchItems);
        if (CollectionUtils.isEmpty(baseMatchItems)) {
            setHasNextData(false);
        }

        // The check is on the whole list, so an empty page after earlier pages keeps the NORMAL
        // state. EMPTY, with a message naming the start and end dates, shows only when nothing is
        // held at all.
        if (CollectionUtils.hasItems(mScheduleItems)) {
            notifyLoadingSchedule(LoadingView.State.NORMAL, null);
            notifyScheduleItemRangeInserted(lastPosition, baseMatchItems.size());
        } else {
            String emptyError = ErrorUtils.getErrorString(
                    R.string.schedule_empty_schedule_error,
                    DateUtils.formatDateToStringFormat(getCurrentStartDate(), DateUtils.formatDate),
                    DateUtils.formatDateToStringFormat(getCurrentEndDate(), DateUtils.formatDate));
            notifyLoadingSchedule(LoadingView.State.EMPTY, emptyError);
        }
    }

    /**
     * If nothing is shown yet, the screen switches to the ERROR state; if items are already shown,
     * they stay and the message goes to a snackbar.
     */
    private void onScheduleError(Throwable throwable) throws Exception {
        removeLoadingItem();
        setLoading(false);
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.schedule_download_schedule_error, throwable);
        if (CollectionUtils.isEmpty(mScheduleItems)) {
            notifyLoadingSchedule(LoadingView.State.ERROR, errorMessage);
        } else {
            notifyWithSnackError(errorMessage);
        }
    }

    @Override
    public void downloadNextSchedule() {
        // The first load uses the full-screen LOADING state; later pages add a loading row after
        // the existing items instead.
        if (CollectionUtils.isEmpty(mScheduleItems)) {
            notifyLoadingSchedule(LoadingView.State.LOADING, null);
        } else {
            addLoadingItem();
        }
        if (startDate == null) {
            startDate = DateUtils.setToMonday(DateUtils.getNow().getTime());
        }
        subscribeService(mScheduleDataManager
                        .downloadTeamSchedule(teamId, startDate, getTeamScheduleOffset(), PAGE_SIZE),
                getScheduleConsumer(), getScheduleErrorConsumer());
    }

    public Integer getTeamId() {
        return teamId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Does nothing while no view is attached; before the first download the dialog gets a null
     * start date.
     */
    public void onScheduleStartDateClick() {
        if (isViewAttached()) {
            getView().notifyShowStartDateDialog(startDate, filter);
        }
    }

    /**
     * Only stores the date; it is used by the next downloadNextSchedule call.
     */
    public void setStartDate(Date date) {
        this.startDate = date;
    }

}
