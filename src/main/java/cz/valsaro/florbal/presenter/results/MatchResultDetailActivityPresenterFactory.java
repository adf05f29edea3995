/*
 * Captures a match item and a division id and builds a fresh match detail activity presenter from
 * them on each create call. Both fields are final, so every presenter from one factory gets the
 * same pair.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.schedule.list.MatchItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class MatchResultDetailActivityPresenterFactory implements PresenterFactory<MatchResultDetailActivityPresenter> {

    private final MatchItem matchItem;
    private final Integer divisionId;

    public MatchResultDetailActivityPresenterFactory(MatchItem matchItem, Integer divisionId) {
        this.matchItem = matchItem;
        this.divisionId = divisionId;
    }

    @Override
    public MatchResultDetailActivityPresenter create() {
        return new MatchResultDetailActivityPresenter(matchItem, divisionId);
    }
}
