/*
 * Creates team results presenters that all receive the team id given to this factory.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class ResultsTeamFragmentPresenterFactory implements PresenterFactory<ResultsTeamFragmentPresenter> {

    private Integer teamId;

    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public ResultsTeamFragmentPresenterFactory(Integer teamId) {
        this.teamId = teamId;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    @Override
    public ResultsTeamFragmentPresenter create() {
        // Returns a new presenter on each call, built by constructor only, so its results manager
        // is set later when its inject() runs through the presenter component.
        return new ResultsTeamFragmentPresenter(teamId);
    }
}
