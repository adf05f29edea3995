/*
 * Runs the play-off series screen around one series item. loadHeader pushes the item to the view
 * as the header. Team clicks open the team's detail, with the home click using team 1 and the away
 * click using team 2 of the series detail. registerBus posts a play-off finish event before
 * registering the activity on the event bus, and unregisterBus removes that registration.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.activity.results.PlayOffSeriesActivity;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class PlayOffSeriesActivityPresenter extends BasePresenter<PlayOffSeriesActivityView> {

    @Inject
    protected OttoBusManager mOttoBusManager;

    private SeriesItem seriesItem;

    public PlayOffSeriesActivityPresenter(SeriesItem seriesItem) {
        this.seriesItem = seriesItem;
    }

    private void openTeamDetail(int teamId) {
        if (isViewAttached()) {
            getView().goToTeamDetail(teamId);
        }
    }

    private void notifySeriesHeader() {
        if (isViewAttached()) {
            getView().notifyWithSeriesHeader(seriesItem);
        }
    }

    public SeriesItem getSeriesItem() {
        return seriesItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Goes through the isViewAttached guard, so a call made while that check is false shows no
     * header.
     */
    public void loadHeader() {
        notifySeriesHeader();
    }

    public void onAwayTeamClick() {
        openTeamDetail(seriesItem.getSeriesDetailResponse().getTeam2Id());
    }

    public void onHomeTeamClick() {
        openTeamDetail(seriesItem.getSeriesDetailResponse().getTeam1Id());
    }

    public void registerBus(PlayOffSeriesActivity view) {
        mOttoBusManager.postFinishEvent(FinishEvent.PLAY_OFF);
        mOttoBusManager.registerEventBus(view);
    }

    public void unregisterBus(PlayOffSeriesActivity view) {
        mOttoBusManager.unregisterEventBus(view);
    }
}
