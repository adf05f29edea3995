/*
 * Captures a MatchItem and builds a new HlasenkaDetailFragmentPresenter for it on every create
 * call. The item is final, so every presenter from this factory gets the same one.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class HlasenkaDetailFragmentPresenterFactory implements PresenterFactory<HlasenkaDetailFragmentPresenter> {

    private final MatchItem matchItem;

    public HlasenkaDetailFragmentPresenterFactory(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    @Override
    public HlasenkaDetailFragmentPresenter create() {
        return new HlasenkaDetailFragmentPresenter(matchItem);
    }
}
