/*
 * Keeps a league preview and a super structure id, and passes them to a new
 * SuperStructureTableOfResultsFragmentPresenter on each create call.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class SuperStructureTableOfResultsFragmentPresenterFactory implements PresenterFactory<SuperStructureTableOfResultsFragmentPresenter> {

    private LeaguePreview leaguePreview;
    private Integer superStructureId;

    /**
     * The int argument is boxed into the Integer field, so a null id cannot come in through this
     * constructor.
     */
    public SuperStructureTableOfResultsFragmentPresenterFactory(LeaguePreview leaguePreview, int superStructureId) {
        this.leaguePreview = leaguePreview;
        this.superStructureId = superStructureId;
    }

    @Override
    public SuperStructureTableOfResultsFragmentPresenter create() {
        return new SuperStructureTableOfResultsFragmentPresenter(leaguePreview, superStructureId);
    }
}
