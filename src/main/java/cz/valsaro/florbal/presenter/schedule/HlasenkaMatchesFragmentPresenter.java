/*
 * Downloads the matches of a match's tournament once, puts a header row for that match in front of
 * them, and keeps the combined list for the adapter. A repeat call with a non-empty list skips the
 * network and replays all rows to the view as one range insert. Errors show a prefixed message in
 * the loading area.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.ScheduleDataManager;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.BaseHlasenkaMatchesItem;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.HlasenkaMatchHeader;
import cz.valsaro.florbal.model.recycler.schedule.hlasenka.HlasenkaMatchItem;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;
import cz.valsaro.florbal.util.CollectionUtils;
import cz.valsaro.florbal.util.ErrorUtils;
import cz.valsaro.florbal.view.custom.LoadingView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HlasenkaMatchesFragmentPresenter extends BasePresenter<HlasenkaMatchesFragmentView> {

    @Inject
    protected ScheduleDataManager mScheduleDataManager;
    /**
     * Created on the first getHlasenkaItems call. onMatchesLoaded adds to it without a null check,
     * so the list has to be requested before results arrive.
     */
    private List<BaseHlasenkaMatchesItem> hlasenkaItems;
    private MatchItem matchItem;

    public HlasenkaMatchesFragmentPresenter(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    private void onMatchesLoaded(List<HlasenkaMatchItem> hlasenkaMatchItems) throws Exception {
        // The matches go in first and the header is then placed at index 0, so 5 matches give 6
        // rows with the header first.
        hlasenkaItems.addAll(hlasenkaMatchItems);
        hlasenkaItems.add(0, new HlasenkaMatchHeader(matchItem));

        notifyLoadingState(LoadingView.State.NORMAL, null);
        // The loading state is cleared before the insert. The range covers the whole list, header
        // included: start 0, count 6 for 5 matches.
        notifyItemRangeInserted(0, hlasenkaItems.size());
    }

    private void onMatchesError(Throwable error) throws Exception {
        String hlasenkaError = ErrorUtils.getErrorMessageWithPrefix(R.string.hlasenka_matches_download_error, error);

        notifyLoadingState(LoadingView.State.ERROR, hlasenkaError);
    }

    private Consumer<List<HlasenkaMatchItem>> getMatchesConsumer() {
        return hlasenkaMatchItems -> onMatchesLoaded(hlasenkaMatchItems);
    }

    private Consumer<Throwable> getMatchesErrorConsumer() {
        return error -> onMatchesError(error);
    }

    private void notifyItemRangeInserted(int startPosition, int itemCount) {
        if (isViewAttached()) getView().notifyItemRangeInserted(startPosition, itemCount);
    }

    private void notifyLoadingState(LoadingView.State state, String errorMessage) {
        if (isViewAttached()) getView().notifyLoadingState(state, errorMessage);
    }

    public void downloadHlasenkaMatches() {
        // An empty or uncreated list means no download has succeeded yet, so a loading state is
        // shown and the request is made.
        if (CollectionUtils.isEmpty(hlasenkaItems)) {
            notifyLoadingState(LoadingView.State.LOADING, null);

            // The request uses the tournament id of the stored match.
            subscribeService(mScheduleDataManager.downloadHlasenkaMatches(matchItem.getMatch().getTournamentId()), getMatchesConsumer(), getMatchesErrorConsumer());
        } else {
            notifyItemRangeInserted(0, hlasenkaItems.size());
        }
    }

    public List<BaseHlasenkaMatchesItem> getHlasenkaItems() {
        if (hlasenkaItems == null) {
            hlasenkaItems = new ArrayList<>();
        }

        return hlasenkaItems;
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
