/*
 * Creates a new SplashScreenActivityPresenter per call, which has no timer and no pending payload
 * until onSplashCreated runs.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.presenter.PresenterFactory;

/**
 * Factory that creates a new {@link SplashScreenActivityPresenter}.
 */
public class SplashScreenActivityPresenterFactory implements PresenterFactory<SplashScreenActivityPresenter> {

    @Override
    public SplashScreenActivityPresenter create() {
        return new SplashScreenActivityPresenter();
    }
}
