/*
 * Builds a fresh RepresentationsFragmentPresenter on each create call, without constructor
 * arguments.
 */
package cz.valsaro.florbal.presenter.representation;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class RepresentationsFragmentPresenterFactory implements PresenterFactory<RepresentationsFragmentPresenter> {
    @Override
    public RepresentationsFragmentPresenter create() {
        return new RepresentationsFragmentPresenter();
    }
}
