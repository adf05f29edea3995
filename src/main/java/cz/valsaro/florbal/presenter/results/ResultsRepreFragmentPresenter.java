/*
 * Loads results for one category taken from a menu button and appends them page by page to the
 * base presenter's shared result list. downloadNextResults() shows a loading state or a loading
 * row, then requests the next page using a local counter. appendResults() receives each page,
 * updates the list and the view, and marks the end of data when a page comes back empty.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ResultsRepreFragmentPresenter extends BaseResultsFragmentPresenter<ResultsRepreFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;


    /**
     * Counts pages received. It starts at 0 and rises by one on every append, even an empty one,
     * so after two pages the next request sends 2.
     */
    private int offset = 0;

    private RepreMenuButton repreMenuButton;


    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public ResultsRepreFragmentPresenter(RepreMenuButton repreMenuButton) {
        this.repreMenuButton = repreMenuButton;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    private Consumer<List<BaseMatchItem>> getResultsConsumer() {
        return items -> appendResults(items);
    }

    private Integer getResultsOffset(){
        return offset;
    }

    private void appendResults(List items) throws Exception {
        removeLoadingItem();
        setLoading(false);
        // Taken after the loading row is removed, so the insert range starts at the first new
        // item: with 5 items held and 3 received, positions 5 to 7 are reported.
        int insertPos = mResultItems.size();

        if (CollectionUtils.isEmpty(items)) {
            //there are no more result to fetch (all are grabbed)
            setHasNextData(false);
        }
        offset++;
        mResultItems.addAll(items);

        notifyItemRangeInserted(insertPos, items.size());
        notifyEmptyOrNormal();
    }


    //------------------------------------------------------------
    //                 OVERRIDE METHODS
    //------------------------------------------------------------

    @Override
    public void downloadNextResults() {
        // An empty list gets the full loading state. Otherwise a loading row is shown at the end,
        // and appendResults() removes it.
        if(CollectionUtils.isEmpty(mResultItems)){
            notifyLoadingState(LoadingView.State.LOADING, null);
        }else{
            addLoadingItem();
        }
        subscribeService(mResultsDataManager.downloadRepreResults(repreMenuButton.getCategoryId(), 1, getResultsOffset()), getResultsConsumer(), getResultsErrorConsumer());
    }


    //------------------------------------------------------------
    //                 PUBLIC METHODS
    //------------------------------------------------------------

    public RepreMenuButton getRepreWrapper() {
        return repreMenuButton;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
