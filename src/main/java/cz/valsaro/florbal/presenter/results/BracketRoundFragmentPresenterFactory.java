/*
 * Holds a round id and builds a new bracket-round presenter from it on each create call, so every
 * presenter it makes shares that id.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class BracketRoundFragmentPresenterFactory implements PresenterFactory<BracketRoundFragmentPresenter> {

    private long roundId;

    public BracketRoundFragmentPresenterFactory(long roundId) {
        this.roundId = roundId;
    }

    @Override
    public BracketRoundFragmentPresenter create() {
        return new BracketRoundFragmentPresenter(roundId);
    }
}
