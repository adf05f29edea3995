/*
 * Shows the about page. Once the view exists, it tells the presenter, and notifyWithVersionName is
 * the callback that fills the version label. A feedback click passes the context to the presenter,
 * and notifyWithFeedbackIntent is the callback that starts the returned intent. The presenter
 * decides every value; the fragment only shows values and starts intents.
 */
package cz.valsaro.florbal.fragment.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.BaseMvpFragment;
import cz.valsaro.florbal.presenter.PresenterFactory;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenter;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentPresenterFactory;
import cz.valsaro.florbal.presenter.settings.AboutAppFragmentView;

public class AboutAppFragment extends BaseMvpFragment<AboutAppFragmentPresenter, AboutAppFragmentView> implements AboutAppFragmentView {

    @BindView(R.id.textVersionName)
    TextView mTextVersionName;

    public static AboutAppFragment newInstance() {
        Bundle args = new Bundle();
        AboutAppFragment fragment = new AboutAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected PresenterFactory<AboutAppFragmentPresenter> getFactoryPresenter(@Nullable Bundle bundle) {
        return new AboutAppFragmentPresenterFactory();
    }

    @Override
    protected Integer getLayoutResId() {
        return R.layout.fragment_about_app;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, so the bound label exists before the presenter can
        // push the version name.
        getPresenter().notifyViewCreated();
    }

    @OnClick(R.id.buttonFeedback)
    public void onFeedbackClick() {
        getPresenter().onFeedbackClick(getContext());
    }

    @Override
    public void notifyWithFeedbackIntent(Intent emailIntent) {
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        startActivity(emailIntent);
    }

    @Override
    public void notifyWithVersionName(String versionName) {
        // The raw version name is placed into the about_app_version format string rather than
        // shown on its own.
        mTextVersionName.setText(getString(R.string.about_app_version, versionName));
    }
}
