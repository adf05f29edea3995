/*
 * Drives the match detail fragment. It holds one match item and division id and turns user clicks
 * into view calls: team clicks open that team's detail, the online click passes the match and
 * division id, and the video click passes the match's video link. Every view call is guarded by
 * isViewAttached, so a click that arrives while that check is false is dropped silently.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.manager.data.ResultsDataManager;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class MatchResultDetailFragmentPresenter extends BasePresenter<MatchResultDetailFragmentView> {

    @Inject
    protected ResultsDataManager mResultsDataManager;
    @Inject
    protected OttoBusManager mOttoBusManager;

    private MatchItem matchItem;
    private Integer divisionId;

    public MatchResultDetailFragmentPresenter(MatchItem matchItem, Integer divisionId) {
        this.matchItem = matchItem;
        this.divisionId = divisionId;
    }

    private void openTeamDetail(int teamId) {
        if (isViewAttached()) {
            getView().goToTeamDetail(teamId);
        }
    }

    private void notifyOnlineClick() {
        if (isViewAttached()) {
            getView().notifyOnOnlineClick(matchItem.getMatch(), divisionId);
        }
    }

    private void notifyVideoClick() {
        if (isViewAttached()) {
            getView().notifyOnVideoClick(matchItem.getMatch().getVideoLink());
        }
    }

    private void notifyMatchDetail() {
        if (isViewAttached()) {
            getView().notifyWithMatchDetail(matchItem);
        }
    }


    public Integer getDivisionId() {
        return divisionId;
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Notifies only when a match item was given, so the view is never handed null from here.
     */
    public void loadMatchDetail() {
        if (matchItem != null) {
            notifyMatchDetail();
        }
    }

    /**
     * Unlike loadMatchDetail, the click handlers read matchItem without a null check, so they
     * assume a match item was supplied at construction.
     */
    public void onAwayTeamClick() {
        openTeamDetail(matchItem.getMatch().getAwayTeamId());
    }

    public void onHomeTeamClick() {
        openTeamDetail(matchItem.getMatch().getHomeTeamId());
    }

    public void onOnlineClick() {
        notifyOnlineClick();
    }

    public void onPlayVideoClick() {
        notifyVideoClick();
    }
}
