/*
 * Drives an about screen. Once the view is created, it pushes the build's version name to the
 * view. On a feedback click, it builds an email chooser intent from string resources and hands it
 * to the view. Both results reach the view only while one is attached; otherwise they are dropped.
 * The injected mBuildDataManager must be set before notifyViewCreated runs, since that method
 * dereferences it.
 */
package cz.valsaro.florbal.presenter.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.manager.data.BuildDataManager;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

public class AboutAppFragmentPresenter extends BasePresenter<AboutAppFragmentView> {

    @Inject
    BuildDataManager mBuildDataManager;

    private void dispatchFeedbackIntent(Intent intent) {
        if (isViewAttached()) {
            getView().notifyWithFeedbackIntent(intent);
        }
    }

    private void dispatchVersionName(String versionName) {
        if (isViewAttached()) {
            getView().notifyWithVersionName(versionName);
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    /**
     * Wraps the SENDTO mailto intent in a chooser so the user picks the mail app. Address, subject
     * and chooser title all come from string resources of the given context.
     */
    private Intent buildFeedbackIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + context.getString(R.string.about_app_feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.about_app_feedback_subject));
        return Intent.createChooser(intent, context.getString(R.string.about_app_feedback_chooser));
    }

    public void notifyViewCreated() {
        dispatchVersionName(mBuildDataManager.getVersionName());
    }

    public void onFeedbackClick(Context context) {
        dispatchFeedbackIntent(buildFeedbackIntent(context));
    }
}
