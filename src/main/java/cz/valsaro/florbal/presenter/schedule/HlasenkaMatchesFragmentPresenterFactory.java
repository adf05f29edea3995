/*
 * Captures a MatchItem and builds a new HlasenkaMatchesFragmentPresenter for it on every create
 * call, so all presenters from one factory get the same item reference.
 */
package cz.valsaro.florbal.presenter.schedule;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class HlasenkaMatchesFragmentPresenterFactory implements PresenterFactory<HlasenkaMatchesFragmentPresenter> {

    private MatchItem matchItem;

    public HlasenkaMatchesFragmentPresenterFactory(MatchItem matchItem) {
        this.matchItem = matchItem;
    }

    @Override
    public HlasenkaMatchesFragmentPresenter create() {
        return new HlasenkaMatchesFragmentPresenter(matchItem);
    }
}
