/*
 * Ends the tutorial by recording that it should not be shown again, then asks an attached view to
 * open the main screen.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.manager.data.IntroDataManager;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter responsible for TutorialActivity.
 */
public class TutorialActivityPresenter extends BasePresenter<TutorialActivityView> {
    @Inject
    IntroDataManager introDataManager;

    private void navigateToMain() {
        if (isViewAttached()) {
            getView().notifyGoToMain();
        }
    }

    public void finishTutorial() {
        // Saved before navigating, so the flag is stored even when no view is attached to receive
        // the navigation.
        introDataManager.setShowTutorial(false);
        navigateToMain();
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }
}
