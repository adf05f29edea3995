/*
 * Returns a new MainFragmentPresenter on each call, built without arguments, so its injected
 * managers start unset.
 */
package cz.valsaro.florbal.presenter.main;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class MainFragmentPresenterFactory implements PresenterFactory<MainFragmentPresenter> {

    @Override
    public MainFragmentPresenter create() {
        return new MainFragmentPresenter();
    }
}
