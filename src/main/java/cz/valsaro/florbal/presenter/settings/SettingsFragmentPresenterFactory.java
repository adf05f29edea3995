/*
 * Returns a new SettingsFragmentPresenter on every create() call, taking no arguments.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.PresenterFactory;

public class SettingsFragmentPresenterFactory implements PresenterFactory<SettingsFragmentPresenter> {

    @Override
    public SettingsFragmentPresenter create() {
        return new SettingsFragmentPresenter();
    }
}
