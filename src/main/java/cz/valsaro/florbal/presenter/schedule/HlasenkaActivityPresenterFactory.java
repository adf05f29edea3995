/*
 * Captures a MatchItem and creates a new HlasenkaActivityPresenter around it on each create call,
 * so every presenter from one factory gets the same item reference.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class HlasenkaActivityPresenterFactory implements PresenterFactory<HlasenkaActivityPresenter> {

    private MatchItem matchItem;

    public HlasenkaActivityPresenterFactory(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    @Override
    public HlasenkaActivityPresenter create() {
        return new HlasenkaActivityPresenter(matchItem);
    }
}
