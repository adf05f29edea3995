/*
 * View contract for the league results screen; it adds nothing to the base results view.
 */
package cz.valsaro.florbal.presenter.results;

public interface ResultsLeagueFragmentView extends BaseResultsFragmentView {
    
}
