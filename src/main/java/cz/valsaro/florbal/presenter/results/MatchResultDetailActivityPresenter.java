/*
 * Backs the activity that hosts a match detail, keeping the match and its division id for the
 * screen. It also ties the activity to the event bus: registerBus posts a match-detail finish
 * event before subscribing the view, and unregisterBus removes that subscription.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.manager.data.OttoBusManager;
import cz.valsaro.florbal.model.otto.FinishEvent;
import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class MatchResultDetailActivityPresenter extends BasePresenter<MatchResultDetailActivityView> {

    /**
     * Set by the members injector during inject() and null until then, so registerBus and
     * unregisterBus depend on injection having run.
     */
    @Inject
    protected OttoBusManager mOttoBusManager;

    private final MatchItem matchItem;
    private final Integer divisionId;

    public MatchResultDetailActivityPresenter(MatchItem matchItem, Integer divisionId) {
        this.matchItem = matchItem;
        this.divisionId = divisionId;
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

    public void registerBus(MatchResultDetailActivity view) {
        mOttoBusManager.postFinishEvent(FinishEvent.MATCH_DETAIL);
        mOttoBusManager.registerEventBus(view);
    }

    public void unregisterBus(MatchResultDetailActivity view) {
        mOttoBusManager.unregisterEventBus(view);
    }
}
