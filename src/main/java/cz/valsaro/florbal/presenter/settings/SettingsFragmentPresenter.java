/*
 * Presenter for a settings screen with no state or logic of its own; it only runs component
 * injection.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.BasePresenter;

public class SettingsFragmentPresenter extends BasePresenter<SettingsFragmentView> {
    @Override
    protected void inject() {
        getPresenterComponent().inject(SettingsFragmentPresenter.this);
    }
}
