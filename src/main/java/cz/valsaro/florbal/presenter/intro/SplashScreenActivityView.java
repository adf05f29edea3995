/*
 * Lists the three navigation callbacks the splash presenter chooses between once its delay has
 * elapsed.
 */
package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for presentation layer
 */
public interface SplashScreenActivityView extends BaseView {
    void notifyToMain();
    void notifyToMainWithPayload(PushDataPayload payload);
    void notifyToTutorial();
}
