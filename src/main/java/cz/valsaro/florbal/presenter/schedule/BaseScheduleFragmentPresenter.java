/*
 * Keeps a paged list of schedule rows for a view and tells the view about each insert, removal and
 * change by position, so the adapter can update those rows. Subclasses supply
 * downloadNextSchedule. The endless-scroll interface triggers it through downloadNextData and
 * reads the loading and hasNextData flags, which subclasses set. A loading row, found by view type
 * 1, is added or dropped around each page. Row clicks go straight to the view, toggle a push
 * subscription, or first post several finish events on the bus before passing to the view.
 */
package cz.valsaro.florbal.presenter.schedule;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.adapter.schedule.ScheduleClickListener;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchLoadingItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseScheduleFragmentPresenter<V extends BaseScheduleFragmentView> extends BasePresenter<V> implements VerticalEndlessInterface, ScheduleClickListener {

    @Inject
    protected OttoBusManager mOttoBusManager;
    @Inject
    protected PushNotificationsManager mPushNotificationsManager;
    /**
     * Created on the first getScheduleItems call. The other list methods here read it without a
     * null check, so getScheduleItems has to run before them.
     */
    protected List<BaseMatchItem> mScheduleItems;
    private boolean loading;
    /**
     * Starts true so the first page can be requested. clearSchedule sets it back to true, and
     * subclasses turn it off through setHasNextData.
     */
    private boolean hasNextData = true;
    private Integer primaryColor;

    private void insertLoadingItem() {
        mScheduleItems.add(new MatchLoadingItem());

        // The new row is always appended, so its position is the size minus one after the add.
        notifyItemInserted(mScheduleItems.size() - 1);
    }

    private void removeScheduleItem(BaseMatchItem item) {
        // The position is looked up before removal because the view has to be told the row's old
        // index.
        int position = mScheduleItems.indexOf(item);

        mScheduleItems.remove(position);

        notifyItemRemoved(position);
    }

    private void notifyItemChanged(int position) {
        if (isViewAttached()) getView().notifyScheduleItemChanged(position);
    }

    private void notifyItemInserted(int position) {
        if (isViewAttached()) getView().notifyScheduleItemInserted(position);
    }

    private void notifyItemRangeRemoved(int position, int itemCount) {
        if (isViewAttached()) getView().notifyScheduleItemRangeRemoved(position, itemCount);
    }

    private void notifyItemRemoved(int position) {
        if (isViewAttached()) getView().notifyScheduleItemRemoved(position);
    }

    // View type 1 marks the loading item
    protected void addLoadingItem() {
        // findFirst with executeIfAbsent adds a loading row only when none is present, so repeated
        // calls do not stack loading rows.
        Stream.of(mScheduleItems)
                .filter(item -> item.getItemViewType() == 1)
                .findFirst()
                .executeIfAbsent(this::insertLoadingItem);
    }

    public void clearSchedule() {
        int startPosition = 0;

        // The count is read before clearing. After clear the size is zero, and the view would be
        // told that nothing was removed.
        int itemCount = mScheduleItems.size();
        mScheduleItems.clear();
        // A cleared list pages again from the start.
        hasNextData = true;

        notifyItemRangeRemoved(startPosition, itemCount);
    }

    @Override
    public void downloadNextData() {
        downloadNextSchedule();
    }

    public void downloadSchedule() {
        // With no rows yet, the first page is fetched. Otherwise the kept rows are replayed to the
        // view as one range insert, so 12 kept rows give an insert at 0 with count 12.
        if (CollectionUtils.isEmpty(mScheduleItems)) {
            downloadNextSchedule();
        } else {
            notifyScheduleItemRangeInserted(0, mScheduleItems.size());
        }
    }

    /**
     * Called for the first page by downloadSchedule and for later pages by downloadNextData.
     */
    public abstract void downloadNextSchedule();

    public Integer getPrimaryColor() {
        return primaryColor;
    }

    public List<BaseMatchItem> getScheduleItems() {
        if (mScheduleItems == null) {
            mScheduleItems = new ArrayList<>();
        }

        return mScheduleItems;
    }

    @Override
    public boolean hasNextData() {
        return hasNextData;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    protected void notifyLoadingSchedule(LoadingView.State loadingState, String errorMessage) {
        if (isViewAttached()) getView().notifyLoadingSchedule(loadingState, errorMessage);
    }

    protected void notifyScheduleItemRangeInserted(int startPosition, int itemCount) {
        if (isViewAttached()) {
            getView().notifyScheduleItemRangeInserted(startPosition, itemCount);
        }
    }

    protected void notifyWithSnackError(String errorMessage) {
        if (isViewAttached()) getView().notifyWithSnackError(errorMessage);
    }

    protected void notifyWithStartDateError() {
        if (isViewAttached()) getView().notifyWithStartDateError();
    }

    @Override
    public void onHlasenkaClick(int position, MatchItem matchItem) {
        if (isViewAttached()) getView().onHlasenkaClick(position, matchItem);
    }

    @Override
    public void onNotificationClick(int position, MatchItem matchItem) {
        // The subscription state is kept by the manager. This row is only redrawn so it shows the
        // new state.
        mPushNotificationsManager.changeMatchSubscribe(matchItem);

        notifyItemChanged(position);
    }

    @Override
    public void onOnlineClick(int position, MatchItem matchItem) {
        if (isViewAttached()) {
            // Five finish events are posted on the bus before the view handles the click. The
            // whole step, posts included, is skipped when no view is attached.
            mOttoBusManager.postFinishEvent(FinishEvent.ONLINE);
            mOttoBusManager.postFinishEvent(FinishEvent.MATCH_DETAIL);
            mOttoBusManager.postFinishEvent(FinishEvent.PLAY_OFF);
            mOttoBusManager.postFinishEvent(FinishEvent.TEAM);
            mOttoBusManager.postFinishEvent(FinishEvent.LEAGUE);

            getView().onOnlineClick(position, matchItem);
        }
    }

    @Override
    public void onTicketClick(int position, MatchItem matchItem) {
        if (isViewAttached()) getView().redirectToUrl(matchItem.getMatch().getTicketLink());
    }

    @Override
    public void onVideoClick(int position, MatchItem matchItem) {
        if (isViewAttached()) getView().onTvcomClick(matchItem.getMatch().getVideoLink());
    }

    /**
     * Mirrors addLoadingItem: it removes the first view type 1 row and does nothing when there is
     * none.
     */
    protected void removeLoadingItem() {
        Stream.of(mScheduleItems)
                .filter(item -> item.getItemViewType() == 1)
                .findFirst()
                .ifPresent(this::removeScheduleItem);
    }

    public void setHasNextData(boolean hasNextData) {
        this.hasNextData = hasNextData;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.primaryColor = primaryColor;
    }
}
