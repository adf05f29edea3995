/*
 * Presents the online roster of one match record as a list the view renders. downloadRosters
 * either fetches items through OnlineDataManager or replays the cached list to the view. A
 * successful fetch goes to appendRosterItems and a failure goes to handleRosterError. The view
 * reads the same list object through getOnlineRosterItems, and that method must run first because
 * it is the only place that creates the list. Every view call goes through a helper that skips it
 * while no view is attached, so a result arriving then only updates the list.
 */
package cz.valsaro.florbal.presenter.online;

import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OnlineDataManager;
import cz.valsaro.florbal.model.recycler.online.roster.BaseOnlineRosterItem;
import cz.valsaro.florbal.model.recycler.online.roster.OnlineRosterPlayer;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnlineRosterFragmentPresenter extends BasePresenter<OnlineRosterFragmentView> {

    /**
     * Fixed at construction and passed unchanged to every roster download.
     */
    private Integer matchRecordId;
    @Inject
    protected OnlineDataManager mOnlineDataManager;
    private List<BaseOnlineRosterItem> rosterItems;

    public OnlineRosterFragmentPresenter(Integer matchRecordId) {
        this.matchRecordId = matchRecordId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Reports the whole list as inserted from index 0. That matches the change only if the list
     * was empty before addAll, which is the only case in which downloadRosters downloads.
     */
    private void appendRosterItems(List<BaseOnlineRosterItem> items) throws Exception {
        this.rosterItems.addAll(items);
        notifyLoadingState(LoadingView.State.NORMAL, null);
        notifyItemsInserted(0, rosterItems.size());
    }

    /**
     * A not-started online match becomes an empty state with its own message. Any other failure
     * becomes an error state whose text is built from the roster download prefix and the
     * throwable.
     */
    private void handleRosterError(Throwable throwable) throws Exception {
        if (ErrorUtils.isOnlineNotStartedError(throwable)) {
            String message = Application.getInstance().getString(R.string.online_not_started);
            notifyLoadingState(LoadingView.State.EMPTY, message);
        } else {
            String message = ErrorUtils.getErrorMessageWithPrefix(R.string.online_roster_error_download, throwable);
            notifyLoadingState(LoadingView.State.ERROR, message);
        }
    }

    private void notifyItemsInserted(int index, int count) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(index, count);
        }
    }

    private void showPlayerDetail(int playerId) {
        if (isViewAttached()) {
            getView().notifyWithPlayerDetail(playerId);
        }
    }

    private Consumer<List<BaseOnlineRosterItem>> getRosterConsumer() {
        return this::appendRosterItems;
    }

    private Consumer<Throwable> getRosterErrorConsumer() {
        return this::handleRosterError;
    }

    private void onPlayerSelected(OnlineRosterPlayer player) {
        showPlayerDetail(player.getPlayerRoster().getId());
    }

    private void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, message);
        }
    }

    public void downloadRosters() {
        // Downloads only while the list is empty. Otherwise nothing is fetched, and the existing
        // items are reported again as inserted at 0 so an attached view draws them.
        if (CollectionUtils.isEmpty(rosterItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mOnlineDataManager.downloadOnlineRosters(matchRecordId), getRosterConsumer(),
                    getRosterErrorConsumer());
        } else {
            notifyItemsInserted(0, rosterItems.size());
        }
    }

    public Integer getMatchRecordId() {
        return matchRecordId;
    }

    public List<BaseOnlineRosterItem> getOnlineRosterItems() {
        if (rosterItems == null) {
            rosterItems = new ArrayList<>();
        }
        return rosterItems;
    }

    public void onRosterItemClick(BaseOnlineRosterItem item) {
        // view type 1 is a player row
        if (item.getItemViewType() == 1) {
            // The cast holds only as long as every item of this view type is an
            // OnlineRosterPlayer.
            onPlayerSelected((OnlineRosterPlayer) item);
        }
    }
}
