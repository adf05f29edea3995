/*
 * Loads a league's match results page by page, walking backwards one round at a time from the
 * league's current round down to round 1. Each loaded page removes the loading indicator, steps
 * the round counter down and appends its matches to the shared result list. When a page is empty,
 * the next older round is fetched at once, so a run of empty rounds does not leave the screen
 * blank. Once the counter drops below 1, hasNextData reports false and further requests only
 * refresh the empty-or-normal state.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.model.recycler.schedule.list.BaseMatchItem;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ResultsLeagueFragmentPresenter extends BaseResultsFragmentPresenter<ResultsLeagueFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;

    private LeaguePreview leaguePreview;
    /**
     * The next round to request. It starts at the league's current round and only decreases, by
     * one per loaded page.
     */
    private Integer currentRound;

    @Inject
    public ResultsLeagueFragmentPresenter(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
        currentRound = leaguePreview.getLeaguePreviewResponse().getCurrentRound();
    }

    private Consumer<List<BaseMatchItem>> getResultsConsumer() {
        return (list) -> onResultsLoaded(list);
    }

    private void onResultsLoaded(List list) throws Exception {
        removeLoadingItem();
        setLoading(false);

        // The start index for the insert notification, captured before appending. For example, 10
        // items shown and 5 loaded give an insert of 5 items at index 10.
        int actualSize = mResultItems.size();

        //downloading previous results
        currentRound--;

        mResultItems.addAll(list);
        notifyItemRangeInserted(actualSize, list.size());

        // This must follow the decrement, because it checks and requests the already lowered
        // round.
        downloadNextIfEmpty(list);
        notifyEmptyOrNormal();
    }

    private void downloadNextIfEmpty(List<BaseMatchItem> list) {
        if (CollectionUtils.isEmpty(list)) {
            // Only continues automatically while the next round is at least 1. After an empty round
            // 3, round 2 is requested. After an empty round 1, loading stops.
            if (currentRound > 0) {
                setLoading(true);
                downloadNextData();
            }
        }
    }

    @Override
    public void downloadNextResults() {
        if (currentRound < 1) {
            notifyEmptyOrNormal();
            return;
        }
        // The first page shows a full-screen loading state, while later pages add a loading row to
        // the list instead.
        if (CollectionUtils.isEmpty(mResultItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);
        } else {
            addLoadingItem();
        }
        subscribeService(mResultsDataManager.downloadResults(leaguePreview, currentRound), getResultsConsumer(), getResultsErrorConsumer());
    }

    public LeaguePreview getLeaguePreview() {
        return leaguePreview;
    }

    @Override
    public boolean hasNextData() {
        return currentRound > 0;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
