/*
 * Creates results-league presenters for one league preview. The preview given to the constructor
 * is held here and passed to each presenter that create() builds, so every presenter from one
 * factory shares the same preview object.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ResultsLeagueFragmentPresenterFactory
        implements PresenterFactory<ResultsLeagueFragmentPresenter> {

    private final LeaguePreview leaguePreview;

    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public ResultsLeagueFragmentPresenterFactory(LeaguePreview leaguePreview) {
        this.leaguePreview = leaguePreview;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    //------------------------------------------------------------
    //                 INTERFACE METHODS IMPLEMENTATION
    //------------------------------------------------------------

    @Override
    public ResultsLeagueFragmentPresenter create() {
        // Builds with a plain constructor call, so nothing is injected here, and a new presenter
        // comes back on every call.
        return new ResultsLeagueFragmentPresenter(leaguePreview);
    }
}
