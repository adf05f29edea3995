/*
 * Creates series detail presenters, each given the same series passed to this factory.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.model.recycler.results.playoff.SeriesItem;
import cz.valsaro.florbal.presenter.PresenterFactory;

public class SeriesDetailFragmentPresenterFactory
        implements PresenterFactory<SeriesDetailFragmentPresenter> {

    /**
     * Shared, not copied, by every presenter this factory creates.
     */
    private SeriesItem series;

    //============================================================================================
    // CONSTRUCTOR
    //============================================================================================

    public SeriesDetailFragmentPresenterFactory(SeriesItem series) {
        this.series = series;
    }


    //============================================================================================
    // BUSINESS METHODS
    //============================================================================================

    //------------------------------------------------------------
    //                 INTERFACE METHODS IMPLEMENTATION
    //------------------------------------------------------------

    @Override
    public SeriesDetailFragmentPresenter create() {
        // Constructs directly, so the new presenter has no results manager until its inject()
        // passes it to the presenter component. A new instance is returned on every call.
        return new SeriesDetailFragmentPresenter(series);
    }
}
