/*
 * Presenter for the Hlasenka screen that only holds the MatchItem it was built with and returns
 * it. inject runs the presenter component's injection on it.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.BasePresenter;

public class HlasenkaActivityPresenter extends BasePresenter<HlasenkaActivityView> {

    private MatchItem matchItem;

    public HlasenkaActivityPresenter(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    public MatchItem getMatchItem() {
        return matchItem;
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
