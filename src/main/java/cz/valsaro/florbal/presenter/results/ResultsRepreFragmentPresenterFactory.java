/*
 * Creates category results presenters that all receive the same menu button passed to this
 * factory.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.RepreMenuButton;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class ResultsRepreFragmentPresenterFactory implements PresenterFactory<ResultsRepreFragmentPresenter> {

    /**
     * Held unchanged and shared by every presenter created here.
     */
    private RepreMenuButton repreMenuButton;

    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public ResultsRepreFragmentPresenterFactory(RepreMenuButton repreMenuButton) {
        this.repreMenuButton = repreMenuButton;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    @Override
    public ResultsRepreFragmentPresenter create() {
        // Each call returns a new presenter without injected managers; they are set only when that
        // presenter's inject() hands it to the presenter component.
        return new ResultsRepreFragmentPresenter(repreMenuButton);
    }
}
