/*
 * Loads the play-off series list for one super structure id and reports progress to an attached
 * SeriesFragmentView. downloadSeries either starts a request through ResultsDataManager or, when
 * items are already held, announces them to the view again. The success consumer appends results
 * to the list shared through getSeriesItems, and the error consumer turns the throwable into an
 * ERROR state. Every view call is guarded by isViewAttached, so results that arrive while no view
 * is attached are appended but not shown. Clicks reach the view only for items of view type 0.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.recycler.results.playoff.BaseSeriesItem;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeriesFragmentPresenter extends BasePresenter<SeriesFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;

    private final Integer superStructureId;
    /**
     * The same list instance that getSeriesItems returns. It is created lazily there and filled in
     * place by appendSeriesItems, so any holder of the reference sees new items.
     */
    private List<BaseSeriesItem> seriesItems;

    public SeriesFragmentPresenter(Integer superStructureId) {
        this.superStructureId = superStructureId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Needs seriesItems to have been created by getSeriesItems first. After appending, a non-empty
     * list switches the view to NORMAL and reports the whole list as inserted from position 0; for
     * example, 5 items gives (0, 5). An empty result shows EMPTY with the series_empty_error text.
     */
    private void appendSeriesItems(List<BaseSeriesItem> seriesItems) throws Exception {
        this.seriesItems.addAll(seriesItems);
        if (CollectionUtils.hasItems(this.seriesItems)) {
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, this.seriesItems.size());
        } else {
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.series_empty_error));
        }
    }

    private void handleDownloadError(Throwable throwable) throws Exception {
        String errorText = ErrorUtils.getErrorMessageWithPrefix(R.string.series_download_error, throwable);
        notifyLoadingState(LoadingView.State.ERROR, errorText);
    }

    public List<BaseSeriesItem> getSeriesItems() {
        // Lazy creation lets the adapter and the download callback share one list object.
        if (seriesItems == null) {
            seriesItems = new ArrayList<>();
        }
        return seriesItems;
    }

    public void downloadSeries() {
        // A null or empty list triggers a fresh download, shown as LOADING. Otherwise the held
        // items are reported to the view again and no request is made.
        if (CollectionUtils.isEmpty(seriesItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mResultsDataManager.downloadSeries(superStructureId), getSeriesItemsConsumer(), getSeriesItemsErrorConsumer());
        } else {
            notifyItemRangeInserted(0, seriesItems.size());
        }
    }

    /**
     * position is not used, and items of any other view type are ignored.
     */
    public void onPlayOffItemClick(BaseSeriesItem item, int position) {
        // view type 0 is a series item
        if (item.getItemViewType() == 0) {
            dispatchSeriesItemClick((SeriesItem) item);
        }
    }

    private void dispatchSeriesItemClick(SeriesItem item) {
        dispatchSeriesClick(item);
    }

    private void dispatchSeriesClick(SeriesItem item) {
        if (isViewAttached()) {
            getView().notifyOnSeriesClick(item);
        }
    }

    public Integer getSuperStructureId() {
        return superStructureId;
    }

    /*
        Callback methods
     */

    private Consumer<List<BaseSeriesItem>> getSeriesItemsConsumer() {
        return new Consumer<List<BaseSeriesItem>>() {
            @Override
            public void accept(List<BaseSeriesItem> seriesItems) throws Exception {
                appendSeriesItems(seriesItems);
            }
        };
    }

    private Consumer<Throwable> getSeriesItemsErrorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleDownloadError(throwable);
            }
        };
    }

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
}
