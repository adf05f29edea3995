/*
 * Returns a new TutorialActivityPresenter per call. Its IntroDataManager is supplied later through
 * inject, not by this factory.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.presenter.PresenterFactory;

/**
 * Factory that creates a new {@link TutorialActivityPresenter}.
 */
public class TutorialActivityPresenterFactory implements PresenterFactory<TutorialActivityPresenter> {

    @Override
    public TutorialActivityPresenter create() {
        return new TutorialActivityPresenter();
    }
}
