/*
 * Creates a new AboutAppFragmentPresenter on each create() call with no arguments; its injected
 * field is still unset at that point.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class AboutAppFragmentPresenterFactory implements PresenterFactory<AboutAppFragmentPresenter> {

    @Override
    public AboutAppFragmentPresenter create() {
        return new AboutAppFragmentPresenter();
    }
}
