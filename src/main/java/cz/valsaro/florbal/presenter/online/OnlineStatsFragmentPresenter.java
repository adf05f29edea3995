/*
 * Presents the online statistics of one match record and adds a refresh path. downloadStats
 * fetches through OnlineDataManager only while the cached list is empty, and otherwise replays it.
 * refreshStats always fetches and hands the result to replaceStatsItems, which clears the list and
 * reports the removal before inserting the new items. The list is created only by
 * getOnlineStatsItems and is the same object the view reads, so that method must be called before
 * any result arrives. View calls are skipped while no view is attached.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.model.recycler.online.stats.BaseOnlineStatsItem;
import cz.valsaro.florbal.model.recycler.online.stats.OnlineStatsPlayer;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnlineStatsFragmentPresenter extends BasePresenter<OnlineStatsFragmentView> {

    private Integer matchRecordId;
    @Inject
    protected OnlineDataManager mOnlineDataManager;
    private List<BaseOnlineStatsItem> statsItems;

    public OnlineStatsFragmentPresenter(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Reports all items from index 0 as inserted. This is right on first load because the list
     * starts empty, and on refresh because replaceStatsItems empties it first.
     */
    private void appendStatsItems(List<BaseOnlineStatsItem> items) {
        this.statsItems.addAll(items);
        notifyLoadingState(LoadingView.State.NORMAL, null);
        notifyItemRangeInserted(0, statsItems.size());
    }

    /**
     * A not-started online match shows an empty state with its own message. Any other failure
     * shows an error state built from the stats download prefix and the throwable.
     */
    private void handleStatsError(Throwable throwable) throws Exception {
        if (ErrorUtils.isOnlineNotStartedError(throwable)) {
            String message = Application.getInstance().getString(R.string.online_not_started);
            notifyLoadingState(LoadingView.State.EMPTY, message);
        } else {
            String message = ErrorUtils.getErrorMessageWithPrefix(R.string.online_stats_error_download, throwable);
            notifyLoadingState(LoadingView.State.ERROR, message);
        }
    }

    private void replaceStatsItems(List<BaseOnlineStatsItem> items) throws Exception {
        // The old size is read before clear so the removal notice covers the rows the view still
        // shows. For example, 5 old and 7 new items give removed(0, 5) and then inserted(0, 7).
        int oldItemCount = statsItems.size();
        statsItems.clear();
        notifyItemsRemoved(0, oldItemCount);
        appendStatsItems(items);
    }

    private Consumer<List<BaseOnlineStatsItem>> getStatsConsumer() {
        return this::appendStatsItems;
    }

    private Consumer<Throwable> getStatsErrorConsumer() {
        return this::handleStatsError;
    }

    private Consumer<List<BaseOnlineStatsItem>> getStatsRefreshConsumer() {
        return this::replaceStatsItems;
    }

    private void notifyItemsRemoved(int index, int count) {
        if (isViewAttached()) {
            getView().notifyItemRangeRemoved(index, count);
        }
    }

    private void showPlayerDetail(Integer playerId) {
        if (isViewAttached()) {
            getView().notifyWithPlayerDetail(playerId);
        }
    }

    private void onPlayerSelected(OnlineStatsPlayer player) {
        showPlayerDetail(player.getPlayerResponse().getPlayerId());
    }

    private void notifyItemRangeInserted(int index, int count) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(index, count);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, message);
        }
    }

    public void downloadStats() {
        // Cached items are reported to the view again instead of being downloaded a second time.
        if (CollectionUtils.isEmpty(statsItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mOnlineDataManager.downloadOnlineStats(matchRecordId), getStatsConsumer(),
                    getStatsErrorConsumer());
        } else {
            notifyItemRangeInserted(0, statsItems.size());
        }
    }

    public Integer getMatchRecordId() {
        return matchRecordId;
    }

    public List<BaseOnlineStatsItem> getOnlineStatsItems() {
        if (statsItems == null) {
            statsItems = new ArrayList<>();
        }
        return statsItems;
    }

    public void onStatsItemClick(BaseOnlineStatsItem item) {
        // view type 2 is a player row
        if (item.getItemViewType() == 2) {
            // The cast relies on every item of view type 2 being an OnlineStatsPlayer.
            onPlayerSelected((OnlineStatsPlayer) item);
        }
    }

    public void refreshStats() {
        // Unlike downloadStats, sets no loading state and downloads even when items exist,
        // replacing them on success.
        subscribeService(mOnlineDataManager.downloadOnlineStats(matchRecordId), getStatsRefreshConsumer());
    }
}
