/*
 * Base presenter for a round table list. Subclasses supply the download observable, the default
 * and available filter items, and the error string resources. This class runs the download, keeps
 * the items and the selected filter, and forwards results and clicks to an attached
 * TableRoundFragmentView. The success consumer appends to the list created by getRoundItems, and
 * the error consumer sets ERROR. selectedRoundItems starts null, so initFilterItems must run
 * before the filter dialog or changeSelectedTableItems rely on it. A team click posts five finish
 * events on the bus before the team id goes to the view.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.entity.results.RoundItemComparator;
import cz.valsaro.florbal.model.entity.results.RoundItemObject;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.results.basket.BaseRoundItem;
import cz.valsaro.florbal.model.recycler.results.basket.RoundItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public abstract class TableRoundFragmentPresenter extends BasePresenter<TableRoundFragmentView> implements ListItemsProvider {

    /**
     * Holds the selected filter items. It stays null until initFilterItems or
     * changeSelectedTableItems sets it, and is exposed through ListItemsProvider.
     */
    private ArrayList<RoundItemObject> selectedRoundItems;

    /**
     * Created lazily by getRoundItems and filled in place, so a reference obtained earlier
     * reflects later downloads.
     */
    private List<BaseRoundItem> roundItems;
    @Inject
    protected ResultsDataManager mResultsDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;

    public TableRoundFragmentPresenter() {
    }

    @Override
    protected abstract void inject();

    public abstract ArrayList<RoundItemObject> getDefaultSelectedItems();

    protected abstract ArrayList<RoundItemObject> getAvailableFilterItems();

    protected abstract Observable<List<BaseRoundItem>> getItemsListObservable();

    protected abstract int getEmptyErrorStringRes();

    protected abstract int getDownloadErrorStringRes();


    /* ****************************************************************************************
        Data transformation
     **************************************************************************************** */

    private void appendRoundItems(List<BaseRoundItem> roundItems) throws Exception {
        // Needs roundItems to have been created by getRoundItems first. A non-empty list sets
        // NORMAL and reports all items as inserted from 0; for example, 3 items gives (0, 3). An
        // empty list sets EMPTY with the subclass's empty message.
        this.roundItems.addAll(roundItems);

        if (CollectionUtils.hasItems(this.roundItems)) {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, this.roundItems.size());
        } else {
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(getEmptyErrorStringRes()));
        }
    }

    private void handleDownloadError(Throwable throwable) throws Exception {
        // The message combines the subclass's download error resource with details taken from the
        // throwable.
        String errorText = ErrorUtils.getErrorMessageWithPrefix(getDownloadErrorStringRes(), throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorText);
    }


    /* ****************************************************************************************
        Public interface
     **************************************************************************************** */

    public List<BaseRoundItem> getRoundItems() {
        // Lazy creation means the adapter and the download consumer work on one shared list.
        if (roundItems == null) {
            roundItems = new ArrayList<>();
        }
        return roundItems;
    }

    @Override
    public ArrayList<RoundItemObject> getSelectedRoundItems() {
        return selectedRoundItems;
    }

    public void initFilterItems() {
        // A selection already made is kept; only a null or empty one is replaced by the subclass
        // default.
        if (CollectionUtils.isEmpty(selectedRoundItems)) {
            selectedRoundItems = getDefaultSelectedItems();
        }
    }

    public void downloadItems() {
        // Downloads only when nothing is held. Otherwise the held items are announced again from
        // position 0 and no request is made.
        if (CollectionUtils.isEmpty(roundItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(getItemsListObservable(), getConsumer(), getErrorConsumer());
        } else {
            notifyItemRangeInserted(0, roundItems.size());
        }
    }

    public void onTeamClick(BaseRoundItem item) {
        // view type 0 is a team row
        if (item.getItemViewType() == 0) {
            openTeamDetails((RoundItem) item);
        }
    }

    public void onFilterClick() {
        showFilterDialog();
    }

    public void changeSelectedTableItems(ArrayList<RoundItemObject> selectedItems) {
        // The given list is kept and sorted in place with RoundItemComparator, so the caller's
        // list is reordered too. Then every current row is reported as changed, from 0 over
        // roundItems.size() rows, so the rows redraw with the new selection.
        selectedRoundItems = selectedItems;
        Collections.sort(selectedRoundItems, new RoundItemComparator());
        notifyRoundItemsChanged(0, roundItems.size());
    }


    /* ****************************************************************************************
        Observers
     **************************************************************************************** */

    private void showFilterDialog() {
        if (isViewAttached()) {
            // Sends the current selection together with the subclass's list of available items.
            getView().notifyWithFilterDialog(selectedRoundItems, getAvailableFilterItems());
        }
    }

    private void openTeamDetails(RoundItem item) {
        if (isViewAttached()) {
            // The five finish events are posted before the view is told which team to open, and
            // only while a view is attached.
            mOttoBusManager.postFinishEvent(FinishEvent.ONLINE);
            mOttoBusManager.postFinishEvent(FinishEvent.MATCH_DETAIL);
            mOttoBusManager.postFinishEvent(FinishEvent.PLAY_OFF);
            mOttoBusManager.postFinishEvent(FinishEvent.TEAM);
            mOttoBusManager.postFinishEvent(FinishEvent.LEAGUE);

            getView().notifyOnTeamClick(item.getTeamInfoProvider().getTeamId());
        }
    }

    private Consumer<List<BaseRoundItem>> getConsumer() {
        return new Consumer<List<BaseRoundItem>>() {
            @Override
            public void accept(List<BaseRoundItem> contractedItems) throws Exception {
                appendRoundItems(contractedItems);
            }
        };
    }

    private Consumer<Throwable> getErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleDownloadError(throwable);
            }
        };
    }

    /**
     * The second argument is a count despite its name, because callers pass the list size.
     */
    private void notifyItemRangeInserted(int rangeStart, int rangeEnd) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(rangeStart, rangeEnd);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String message) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, message);
        }
    }

    private void notifyRoundItemsChanged(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeChanged(positionStart, itemCount);
        }
    }
}
