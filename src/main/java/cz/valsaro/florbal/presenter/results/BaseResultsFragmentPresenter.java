/*
 * Holds the shared list state and view callbacks for paged lists of match results. Subclasses
 * fetch pages in downloadNextResults, while this class tracks the loading and has-more flags, adds
 * or removes one placeholder loading row, and turns a download failure into either a full-screen
 * error or a snackbar. Row clicks arrive through ResultsClickListener and are forwarded to the
 * view, in most cases after finish events are posted on the OttoBusManager. Every view call is
 * guarded by isViewAttached, so calls made while no view is attached do nothing.
 */
package cz.valsaro.florbal.presenter.results;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchLoadingItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;
import cz.valsaro.florbal.view.recycler.VerticalEndlessInterface;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base presenter for list with results fragment.
 *
 */
public abstract class BaseResultsFragmentPresenter<V extends BaseResultsFragmentView> extends BasePresenter<V>
        implements ResultsClickListener, VerticalEndlessInterface {

    @Inject
    protected ResultsDataManager mResultsDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;

    /**
     * Backing list handed out by getResultItems. It stays null until that call or a subclass
     * assigns it, and the loading-row helpers read it without a null check.
     */
    protected List<BaseMatchItem> mResultItems;

    /**
     * Starts true so the first page can be requested. Only setHasNextData changes it afterwards.
     */
    private boolean nextDataAvailable = true;
    /**
     * Set only through setLoading. handleDownloadError clears it after a failed page.
     */
    private boolean loading;

    // VerticalEndlessInterface implementation

    public void setHasNextData(boolean value) {
        this.nextDataAvailable = value;
    }

    @Override
    public boolean hasNextData() {
        return nextDataAvailable;
    }

    @Override
    public void setLoading(boolean value) {
        this.loading = value;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void downloadNextData() {
        // Endless scrolling delegates straight to the subclass pager, so scroll-triggered loads
        // and the first load in downloadResults share one path.
        downloadNextResults();
    }

    // Listeners

    public void onResultItemClick(BaseMatchItem item, int position) {
        // Only view type 3 rows are cast to MatchItem and opened. Other rows, such as the type 1
        // loading placeholder, ignore clicks.
        if (item.getItemViewType() == 3) {
            onMatchItemClick((MatchItem) item, position);
        }
    }

    @Override
    public void onOnlineClick(int position, MatchItem item) {
        onOnlineItemClick(position, item);
    }

    @Override
    public void onVideoClick(int position, MatchItem item) {
        openVideo(item.getMatch().getVideoLink());
    }

    // Public methods

    public void downloadResults() {
        // A null or empty list triggers a download of the first page. When items are already held,
        // nothing is downloaded and the view is told they were all inserted: with 20 kept items
        // that is notifyItemRangeInserted(0, 20).
        if (CollectionUtils.isEmpty(mResultItems)) {
            downloadNextResults();
        } else {
            notifyItemRangeInserted(0, mResultItems.size());
        }
    }

    public List<BaseMatchItem> getResultItems() {
        // Lazy creation means every caller gets the same non-null list instance, so later adds and
        // removes are visible through the returned reference.
        if (mResultItems == null) {
            mResultItems = new ArrayList<>();
        }
        return mResultItems;
    }

    // Result methods

    private void onMatchItemClick(MatchItem item, int position) {
        goToMatchDetail(item);
    }

    private void onOnlineItemClick(int position, MatchItem item) {
        if (isViewAttached()) {
            postFinishEvents();
            getView().notifyOnOnlineClick(item);
        }
    }

    // Loading item (view type 1) handling

    protected void addLoadingItem() {
        // The placeholder is appended only if no type 1 item exists yet. Repeated calls while
        // scrolling therefore add at most one loading row.
        Stream.of(mResultItems)
                .filter(item -> item.getItemViewType() == 1)
                .findFirst()
                .executeIfAbsent(this::appendLoadingItem);
    }

    protected void removeLoadingItem() {
        // Removes the first type 1 item if there is one. When none is present, the list is
        // unchanged and the view is not notified.
        Stream.of(mResultItems)
                .filter(item -> item.getItemViewType() == 1)
                .findFirst()
                .ifPresent(this::removeItem);
    }

    protected void notifyEmptyOrNormal() {
        // A list with at least one item shows the NORMAL state. A null or empty list shows EMPTY
        // with the results_empty_list_error text.
        if (CollectionUtils.hasItems(mResultItems)) {
            notifyLoadingState(LoadingView.State.NORMAL, null);
        } else {
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.results_empty_list_error));
        }
    }

    protected void notifyItemInserted(int position) {
        if (isViewAttached()) {
            getView().notifyItemInserted(position);
        }
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    protected void notifyItemRemoved(int position) {
        if (isViewAttached()) {
            getView().notifyItemRemoved(position);
        }
    }

    protected void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, message);
        }
    }

    protected void notifyWithSnackError(String errorMessage) {
        if (isViewAttached()) {
            getView().notifyWithSnackError(errorMessage);
        }
    }

    protected Consumer<Throwable> getResultsErrorConsumer() {
        // Wraps handleDownloadError so subclasses can pass it as the RxJava error callback. Its
        // throws clause matches Consumer.accept.
        return throwable -> handleDownloadError(throwable);
    }

    /**
     * Method to download next results page.
     * Implemented in child classes.
     */
    public abstract void downloadNextResults();

    // Private methods

    private void appendLoadingItem() {
        mResultItems.add(new MatchLoadingItem());
        // The placeholder goes at the end, so the reported position is the new last index: with 10
        // items it becomes index 10.
        notifyItemInserted(mResultItems.size() - 1);
    }

    private void handleDownloadError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.results_download_list_error, throwable);
        // The placeholder is removed before the emptiness check, so that check sees only real
        // results. A list holding just the loading row counts as empty and gets the ERROR state,
        // while a list with matches keeps them and shows a snackbar instead.
        removeLoadingItem();
        setLoading(false);
        if (CollectionUtils.isEmpty(mResultItems)) {
            notifyLoadingState(LoadingView.State.ERROR, errorMessage);
        } else {
            notifyWithSnackError(errorMessage);
        }
    }

    private void removeItem(BaseMatchItem item) {
        // The index is looked up before removal so the view can be told which position
        // disappeared.
        int index = mResultItems.indexOf(item);
        mResultItems.remove(index);
        notifyItemRemoved(index);
    }

    private void goToMatchDetail(MatchItem item) {
        if (isViewAttached()) {
            postFinishEvents();
            getView().notifyGoToMatchDetail(item);
        }
    }

    private void openVideo(String videoUrl) {
        if (isViewAttached()) {
            getView().notifyWithVideo(videoUrl);
        }
    }

    /**
     * Posts a FinishEvent for TEAM, LEAGUE, ONLINE, MATCH_DETAIL and PLAY_OFF, in that order,
     * before the view navigates. What each event does depends on the bus subscribers.
     */
    private void postFinishEvents() {
        mOttoBusManager.postFinishEvent(FinishEvent.TEAM);
        mOttoBusManager.postFinishEvent(FinishEvent.LEAGUE);
        mOttoBusManager.postFinishEvent(FinishEvent.ONLINE);
        mOttoBusManager.postFinishEvent(FinishEvent.MATCH_DETAIL);
        mOttoBusManager.postFinishEvent(FinishEvent.PLAY_OFF);
    }
}
