/*
 * Loads results for one team and appends them page by page to the base presenter's shared result
 * list. The request offset is not kept between calls; it is recomputed from the list each time, so
 * it always matches the match rows actually held. downloadNextResults() shows loading feedback and
 * starts the request. appendResults() takes each response, updates the list and the view, and ends
 * paging on an empty response.
 */
package cz.valsaro.florbal.presenter.results;

import com.annimon.stream.Stream;

import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ResultsTeamFragmentPresenter extends BaseResultsFragmentPresenter<ResultsTeamFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;

    private Integer teamId;


    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public ResultsTeamFragmentPresenter(Integer teamId) {
        this.teamId = teamId;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    //------------------------------------------------------------
    //                 CLASS METHODS
    //------------------------------------------------------------

    private Consumer<List<BaseMatchItem>> getResultsConsumer() {
        return items -> appendResults(items);
    }

    // offset is the number of match items already loaded (view type 3)
    private Integer getResultsOffset(){
        // Rows of any other view type are skipped: with 12 rows of which 10 are type 3, the next
        // request asks from offset 10.
        return (int) Stream.of(mResultItems).filter(item -> item.getItemViewType() == 3).count();
    }

    private void appendResults(List items) throws Exception {
        removeLoadingItem();
        setLoading(false);
        // Taken after the loading row is removed, so with 10 rows held and 10 received the view is
        // told of positions 10 to 19.
        int insertPos = mResultItems.size();

        // An empty response only stops further paging; the view is still notified, with a count of
        // zero.
        if (CollectionUtils.isEmpty(items)) {
            //there are no more result to fetch (all are grabbed)
            setHasNextData(false);
        }

        mResultItems.addAll(items);
        notifyItemRangeInserted(insertPos, items.size());
        notifyEmptyOrNormal();
    }


    //------------------------------------------------------------
    //                 OVERRIDE METHODS
    //------------------------------------------------------------

    @Override
    public void downloadNextResults() {
        if(CollectionUtils.isEmpty(mResultItems)){
            notifyLoadingState(LoadingView.State.LOADING, null);
        }else{
            addLoadingItem();
        }
        subscribeService(mResultsDataManager.downloadTeamResults(teamId, 10, getResultsOffset()), getResultsConsumer(), getResultsErrorConsumer());
    }


    //------------------------------------------------------------
    //                 PUBLIC METHODS
    //------------------------------------------------------------

    public Integer getTeamId() {
        return teamId;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
