/*
 * View contract for the settings screen; it adds nothing to BaseView.
 */
package cz.valsaro.florbal.presenter.settings;

import cz.valsaro.florbal.presenter.BaseView;

public interface SettingsFragmentView extends BaseView {
}
