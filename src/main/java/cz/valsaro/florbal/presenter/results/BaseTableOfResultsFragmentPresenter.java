/*
 * Loads and shows a table of results in two steps. When no columns are selected,
 * prepareTableOfResults first fetches the default TableItemObject selection. Then loadTableResults
 * downloads the rows from the subclass observable, unless rows are already held, in which case
 * they are only reported to the view again. The selection decides whether filtering is offered,
 * and changing it re-sorts the selection and redraws every row. A click on a team row posts finish
 * events and then opens that team. View calls are skipped while no view is attached.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.entity.results.TableItemComparator;
import cz.valsaro.florbal.model.entity.results.TableItemObject;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.results.table.BaseTableResultItem;
import cz.valsaro.florbal.model.recycler.results.table.TableResultItem;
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

/**
 * Base presenter for table of results fragment.
 *
 */
public abstract class BaseTableOfResultsFragmentPresenter extends BasePresenter<TableOfResultsFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;

    /**
     * Rows of the table, created lazily by getTableResultItems. onTableResultsLoaded appends into
     * this list, so it has to exist before results arrive.
     */
    protected List<BaseTableResultItem> mTableResultItems;
    /**
     * Sorted by TableItemComparator when set through changeSelectedTableItems. The defaults from
     * onDefaultFilterItemsLoaded are stored as received.
     */
    protected ArrayList<TableItemObject> mSelectedTableItems;
    protected Integer mPrimaryColor;
    /**
     * In this class it is set only in onDefaultFilterItemsLoaded and read through allowFiltering.
     */
    protected boolean mAllowFiltering;

    // Public methods

    public void onTeamClick(BaseTableResultItem item) {
        // Only view type 0 rows are cast to TableResultItem and opened. Other row types ignore
        // clicks.
        if (item.getItemViewType() == 0) {
            onTeamSelected((TableResultItem) item);
        }
    }

    public void onFilterClick() {
        showFilterDialog();
    }

    public List<BaseTableResultItem> getTableResultItems() {
        if (mTableResultItems == null) {
            mTableResultItems = new ArrayList<>();
        }
        return mTableResultItems;
    }

    public ArrayList<TableItemObject> getSelectedTableItems() {
        return mSelectedTableItems;
    }

    public Integer getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(Integer primaryColor) {
        this.mPrimaryColor = primaryColor;
    }

    public boolean allowFiltering() {
        return mAllowFiltering;
    }

    boolean computeAllowFiltering() {
        // Filtering is off whenever QUALIFICATION_POINTS is among the selected items. The
        // selection must be non-null when this is called.
        return !mSelectedTableItems.contains(TableItemObject.QUALIFICATION_POINTS);
    }

    public void changeSelectedTableItems(ArrayList<TableItemObject> selectedTableItems) {
        mSelectedTableItems = selectedTableItems;
        // The passed list is sorted in place, so the caller's list is reordered too. Every
        // existing row is then redrawn: with 12 rows this calls notifyItemRangeChanged(0, 12).
        Collections.sort(mSelectedTableItems, new TableItemComparator());
        notifyItemRangeChanged(0, mTableResultItems.size());
    }

    private Consumer<List<BaseTableResultItem>> getTableResultsConsumer() {
        return results -> onTableResultsLoaded(results);
    }

    private Consumer<Throwable> getTableResultsErrorConsumer() {
        return throwable -> onTableResultsError(throwable);
    }

    public void prepareTableOfResults() {
        // With no selection yet, the defaults load first and the rows are requested only once they
        // arrive. A failure of the defaults request reports the same table download error as a
        // failure of the rows.
        if (CollectionUtils.isEmpty(mSelectedTableItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(getDefaultTableFilterItems(),
                    defaultFilterItems -> onDefaultFilterItemsLoaded(defaultFilterItems),
                    getTableResultsErrorConsumer());
        } else {
            loadTableResults();
        }
    }

    abstract Observable<List<BaseTableResultItem>> getTableResultsObservable();

    abstract Observable<ArrayList<TableItemObject>> getDefaultTableFilterItems();

    // Private methods

    private void loadTableResults() {
        // Downloads only when no rows are held. Otherwise the kept rows are reported as inserted
        // from position 0, so the view can show them without a new request.
        if (CollectionUtils.isEmpty(mTableResultItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(getTableResultsObservable(), getTableResultsConsumer(), getTableResultsErrorConsumer());
        } else {
            notifyItemRangeInserted(0, mTableResultItems.size());
        }
    }

    private void onTableResultsLoaded(List<BaseTableResultItem> results) throws Exception {
        // Results are appended to the existing list rather than replacing it.
        mTableResultItems.addAll(results);
        // A non-empty result shows NORMAL and inserts every row. An empty result shows EMPTY with
        // table_of_results_empty_error.
        if (CollectionUtils.hasItems(mTableResultItems)) {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, mTableResultItems.size());
        } else {
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.table_of_results_empty_error));
        }
    }

    private void onTableResultsError(Throwable throwable) throws Exception {
        String errorMessage = ErrorUtils.getErrorMessageWithPrefix(R.string.table_of_results_download_error, throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorMessage);
    }

    private void onDefaultFilterItemsLoaded(ArrayList<TableItemObject> defaultFilterItems) throws Exception {
        // The row load is started before the filter flag is computed from the new selection. The
        // view is then asked to refresh its options menu so it can read the new allowFiltering
        // value.
        mSelectedTableItems = defaultFilterItems;
        loadTableResults();
        mAllowFiltering = computeAllowFiltering();
        invalidateOptionsMenu();
    }

    private void onTeamSelected(TableResultItem item) {
        if (isViewAttached()) {
            // Posts five finish events before the team id from the row's response is passed to the
            // view.
            mOttoBusManager.postFinishEvent(FinishEvent.ONLINE);
            mOttoBusManager.postFinishEvent(FinishEvent.MATCH_DETAIL);
            mOttoBusManager.postFinishEvent(FinishEvent.PLAY_OFF);
            mOttoBusManager.postFinishEvent(FinishEvent.TEAM);
            mOttoBusManager.postFinishEvent(FinishEvent.LEAGUE);
            getView().notifyOnTeamClick(item.getTableRowResponse().getTeamId());
        }
    }

    private void showFilterDialog() {
        if (isViewAttached()) {
            // Passes the live selection list itself, not a copy.
            getView().notifyWithFilterDialog(mSelectedTableItems);
        }
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    private void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (isViewAttached()) {
            getView().notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) {
            getView().notifyLoadingState(state, errorMessage);
        }
    }

    private void invalidateOptionsMenu() {
        if (isViewAttached()) {
            getView().notifyInvalidateOptionsMenu();
        }
    }
}
