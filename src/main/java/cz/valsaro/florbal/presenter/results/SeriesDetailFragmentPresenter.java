/*
 * Shows the matches of one playoff series and routes clicks on them to the view.
 * downloadSeriesDetail() asks the results manager for the series' matches. appendMatchItems()
 * stores them in the list handed out by getMatchItems() and switches the view to its normal or
 * empty state, and failures show an error state instead. Every call to the view first checks that
 * one is attached, so events that arrive without a view are dropped.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.adapter.results.ResultsClickListener;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeriesDetailFragmentPresenter extends BasePresenter<SeriesDetailFragmentView> implements ResultsClickListener {

    @Inject
    protected ResultsDataManager mResultsDataManager;

    private SeriesItem series;

    /**
     * Null until getMatchItems() first runs and creates the list. appendMatchItems() adds to it
     * directly, so the list is expected to exist before a download finishes.
     */
    private List<BaseMatchItem> matchItems;

    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public SeriesDetailFragmentPresenter(SeriesItem series) {
        this.series = series;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    //------------------------------------------------------------
    //                 CLASS METHODS
    //------------------------------------------------------------

    //manage specific results type click

    private void dispatchOnlineClick(int position, MatchItem item){
        if(isViewAttached()){
            getView().notifyOnOnlineClicked(position, item);
        }
    }

    private void dispatchMatchClick(MatchItem item, int position){
        if(isViewAttached()){
            getView().notifyOnMatchClicked(item, position);
        }
    }

    private Consumer<List<MatchItem>> getSeriesDetailConsumer() {
        return items -> appendMatchItems(items);
    }

    /**
     * The range reported always starts at 0 and covers the whole list. With 3 matches received
     * into an empty list, the view gets NORMAL and positions 0 to 2; with none, it gets the empty
     * state and a message.
     */
    private void appendMatchItems(List items) throws Exception {
        matchItems.addAll(items);

        if(CollectionUtils.hasItems(matchItems)){
            notifyLoadingState(LoadingView.State.NORMAL, null);
            notifyItemRangeInserted(0, matchItems.size());
        }else{
            notifyLoadingState(LoadingView.State.EMPTY, ErrorUtils.getErrorString(R.string.series_detail_empty_error));
        }
    }

    private Consumer<Throwable> getSeriesDetailErrorConsumer() {
        return error -> handleDownloadError(error);
    }

    /**
     * Builds the message from the series error string and the throwable, then puts the view in the
     * ERROR state.
     */
    private void handleDownloadError(Throwable error) throws Exception {
        String errorMsg = ErrorUtils.getErrorMessageWithPrefix(R.string.series_detail_download_error, error);
        notifyLoadingState(LoadingView.State.ERROR, errorMsg);
    }

    //------------------------------------------------------------
    //                 HELPER METHODS
    //------------------------------------------------------------

    private void dispatchVideo(String url) {
        if(isViewAttached()){
            getView().notifyWithVideo(url);
        }
    }

    private void dispatchMatchItemClick(MatchItem item, int position) {
        dispatchMatchClick(item, position);
    }

    private void notifyItemRangeInserted(int positionStart, int itemCount) {
        if(isViewAttached()){
            getView().notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    private void notifyLoadingState(LoadingView.State state, String msg) {
        if(isViewAttached()){
            getView().notifyLoadingState(state, msg);
        }
    }

    /**
     * Downloads only while no matches are held. Once they are, no request is made and the view is
     * just told again that positions 0 to size-1 were inserted, for example 0 to 4 for five
     * matches.
     */
    public void downloadSeriesDetail(){
        if(CollectionUtils.isEmpty(matchItems)){
            notifyLoadingState(LoadingView.State.LOADING, null);
            subscribeService(mResultsDataManager.downloadPlayoffSeriesDetail(series), getSeriesDetailConsumer(), getSeriesDetailErrorConsumer());
        }else{
            notifyItemRangeInserted(0, matchItems.size());
        }
    }

    public List<BaseMatchItem> getMatchItems() {
        if(matchItems == null){
            matchItems = new ArrayList<>();
        }
        return matchItems;
    }

    public SeriesItem getSeries() {
        return series;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    @Override
    public void onOnlineClick(int position, MatchItem item) {
        dispatchOnlineClick(position, item);
    }

    @Override
    public void onVideoClick(int position, MatchItem item) {
        // Only the match's video link is passed on; the position is not used.
        dispatchVideo(item.getMatch().getVideoLink());
    }

    public void onResultsItemClicked(BaseMatchItem item, int position) {
        // Only view type 3 rows react, and they are cast to MatchItem; clicks on any other row
        // type do nothing.
        switch (item.getItemViewType()){
            case 3:
                dispatchMatchItemClick((MatchItem) item, position);
                break;
        }
    }
}
