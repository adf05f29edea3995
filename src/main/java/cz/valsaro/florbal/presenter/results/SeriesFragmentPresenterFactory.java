/*
 * Holds one super structure id and builds a new SeriesFragmentPresenter with it on each create
 * call, so every presenter it makes uses the same id.
 */
package cz.valsaro.florbal.presenter.results;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class SeriesFragmentPresenterFactory implements PresenterFactory<SeriesFragmentPresenter> {

    private final Integer superStructureId;

    public SeriesFragmentPresenterFactory(Integer superStructureId) {
        this.superStructureId = superStructureId;
    }


    @Override
    public SeriesFragmentPresenter create() {
        return new SeriesFragmentPresenter(superStructureId);
    }
}
