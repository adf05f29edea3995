/*
 * Loads and holds the live event list for one match record. While the match state is RUNNING, it
 * polls for newer events every 30 seconds through an Android Handler. Refresh results are put at
 * the front of the list, and the first element's id is sent as the refresh cursor. Each refresh,
 * whether it succeeds or fails, re-arms the timer through restartRefreshHandler. A refresh that
 * holds a goal or time event asks the view to refresh the rest of the online screen, and detaching
 * the view stops the timer.
 */
package cz.valsaro.florbal.presenter.online;

import android.os.Handler;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.model.recycler.online.events.OnlineEvent;
import cz.valsaro.florbal.model.response.online.header.OnlineInfo;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnlineEventsFragmentPresenter extends BasePresenter<OnlineEventsFragmentView> {
    @Inject
    OnlineDataManager onlineDataManager;
    /**
     * Created lazily by getOnlineEvents; the load and refresh handlers add to it directly, so
     * getOnlineEvents must run before any result arrives.
     */
    private List<OnlineEvent> events;

    /**
     * Null until setOnlineState; only RUNNING lets restartRefreshHandler arm the timer.
     */
    private OnlineInfo.OnlineState onlineState;

    /**
     * The handler and the runnable are set together by initRefreshHandler and cleared together by
     * stopRefreshHandler.
     */
    private Handler refreshHandler;

    private Runnable refreshRunnable;

    private Integer matchRecordId;

    public OnlineEventsFragmentPresenter(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    /**
     * Reports rows 0 to the list size; on a first load the list was empty, so 8 downloaded events
     * notify 8 rows from 0.
     */
    private void onEventsLoaded(final List<OnlineEvent> onlineEvents) throws Exception {
        events.addAll(onlineEvents);

        notifyLoadingState(LoadingView.State.NORMAL, null);
        notifyItemRangeInserted(0, events.size());
    }

    /**
     * A match that has not started shows EMPTY with a fixed text, not an error.
     */
    private void onEventsError(Throwable throwable) throws Exception {
        if (ErrorUtils.isOnlineNotStartedError(throwable)) {
            notifyLoadingState(LoadingView.State.EMPTY, Application.getInstance()
                    .getString(R.string.online_not_started));
        } else {
            String errorString = ErrorUtils.getErrorMessageWithPrefix(R.string.online_events_error_download, throwable);
            notifyLoadingState(LoadingView.State.ERROR, errorString);
        }

    }

    /**
     * Prepends, then notifies that many rows at 0; for example, 3 new events before 10 existing
     * give 13 rows, with rows 0 to 2 inserted. Then it stops the spinner, scrolls up so the new
     * rows are visible, re-arms the timer and checks for important events.
     */
    private void onEventsRefreshed(final List<OnlineEvent> refreshedEvents) throws Exception {
        events.addAll(0, refreshedEvents);

        notifyItemRangeInserted(0, refreshedEvents.size());

        setSwipeRefreshing(false);

        scrollToTop();
        restartRefreshHandler();
        notifyIfImportantEvent(refreshedEvents);
    }

    private Consumer<List<OnlineEvent>> getEventsConsumer() {
        return this::onEventsLoaded;
    }

    private Consumer<Throwable> getEventsErrorConsumer() {
        return this::onEventsError;
    }

    /**
     * Returns 0 when the list is null or empty; otherwise it returns the id of the first element,
     * the one added by the latest prepend.
     */
    private int getLastEventId() {
        int lastEventId = 0;

        if (CollectionUtils.hasItems(events)) {
            lastEventId = Stream.of(events)
                    .map(onlineEvent -> onlineEvent.getResponse().getId())
                    .findFirst()
                    .get();
        }

        return lastEventId;
    }

    private Consumer<List<OnlineEvent>> getRefreshConsumer() {
        return this::onEventsRefreshed;
    }

    private Consumer<Throwable> getRefreshErrorConsumer() {
        return this::onRefreshError;
    }

    /**
     * Uses a plain message without the error prefix, and still re-arms the timer so polling goes
     * on after a failed refresh.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        String errorString = ErrorUtils.getErrorString(R.string.online_events_error_refresh);

        setSwipeRefreshing(false);
        restartRefreshHandler();
        notifyWithSnackError(errorString);
    }

    /**
     * The timer shows the same swipe spinner as a manual pull; the refresh handlers turn it off.
     */
    private void refreshOnTimer() {
        setSwipeRefreshing(true);
        refreshEvents();
    }

    /**
     * The event itself is not used; any important event triggers the same refresh of the rest of
     * the screen.
     */
    private void onImportantEvent(OnlineEvent event) {
        requestRestOfOnlineRefresh();
    }

    private void notifyItemRangeInserted(int startPosition, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(startPosition, itemCount);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String errorString) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, errorString);
        }
    }

    private void notifyWithSnackError(String errorString) {
        if (isViewAttached()) {
            getView().notifyWithSnackError(errorString);
        }
    }

    private void requestRestOfOnlineRefresh() {
        if (isViewAttached()) {
            getView().refreshRestOfOnline();
        }
    }

    private void scrollToTop() {
        if (isViewAttached()) {
            getView().notifyScrollToTop();
        }
    }

    private void setSwipeRefreshing(boolean enabled) {
        if (isViewAttached()) {
            getView().notifySwipeRefreshing(enabled);
        }
    }

    /**
     * TIME, TIME_END and GOAL count as important, and other types are skipped; only the first
     * match is acted on, so a batch with two goals still triggers one refresh.
     */
    private void notifyIfImportantEvent(List<OnlineEvent> refreshedEvents) {
        Stream.of(refreshedEvents)
                .filter(onlineEvent -> {
                    switch (onlineEvent.getResponse().getEventType()) {
                        case TIME:
                        case TIME_END:
                        case GOAL:
                            return true;
                    }

                    return false;
                })
                .findFirst()
                .executeIfPresent(this::onImportantEvent);
    }

    /**
     * Removes the pending callback before clearing both fields; it does nothing when no timer is
     * armed.
     */
    private void stopRefreshHandler() {
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
            refreshHandler = null;
        }
    }

    /**
     * With a kept list it only replays it; for example, 12 kept events notify 12 rows from 0, with
     * no network call.
     */
    public void downloadEvents() {
        if (CollectionUtils.isEmpty(events)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(onlineDataManager.downloadOnlineEvents(matchRecordId), getEventsConsumer(), getEventsErrorConsumer());
        } else {
            notifyItemRangeInserted(0, events.size());
        }
    }

    public Integer getMatchRecordId() {
        return matchRecordId;
    }

    /**
     * Creates the list on first access and returns the same instance afterwards, so the view and
     * the presenter share one list.
     */
    public List<OnlineEvent> getOnlineEvents() {
        if (events == null) {
            events = new ArrayList<>();
        }

        return events;
    }

    /**
     * new Handler() binds to the looper of the calling thread. The posted runnable fires once
     * after 30000 ms; the cycle repeats only because refreshOnTimer leads to a refresh whose
     * handlers call restartRefreshHandler.
     */
    public void initRefreshHandler() {
        refreshHandler = new Handler();
        refreshHandler.removeCallbacks(refreshRunnable);

        refreshRunnable = () -> refreshOnTimer();
        refreshHandler.postDelayed(refreshRunnable, 30000);
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Stops the timer so no timed refresh fires while no view is attached.
     */
    @Override
    public void onViewDetached() {
        super.onViewDetached();

        stopRefreshHandler();
    }

    /**
     * Shared by swipe-to-refresh and the timer; it fetches only events after the first element's
     * id.
     */
    public void refreshEvents() {
        int lastEventId = getLastEventId();

        subscribeService(onlineDataManager.refreshOnlineEvents(matchRecordId, lastEventId), getRefreshConsumer(), getRefreshErrorConsumer());
    }

    /**
     * Always stops first, so at most one timer is pending; it re-arms only while the state is
     * RUNNING, so a match that has left that state stops polling.
     */
    public void restartRefreshHandler() {
        stopRefreshHandler();

        if (onlineState == OnlineInfo.OnlineState.RUNNING) {
            initRefreshHandler();
        }
    }

    /**
     * Changing the state re-evaluates the timer at once.
     */
    public void setOnlineState(OnlineInfo.OnlineState onlineState) {
        this.onlineState = onlineState;

        restartRefreshHandler();
    }
}
