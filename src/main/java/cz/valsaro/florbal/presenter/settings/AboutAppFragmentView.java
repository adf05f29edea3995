/*
 * Callbacks through which the about presenter delivers a feedback chooser intent and the version
 * name.
 */
package cz.valsaro.florbal.presenter.settings;

import android.content.Intent;

import cz.valsaro.florbal.presenter.BaseView;

public interface AboutAppFragmentView extends BaseView {
    void notifyWithFeedbackIntent(Intent intent);
    void notifyWithVersionName(String versionName);
}
