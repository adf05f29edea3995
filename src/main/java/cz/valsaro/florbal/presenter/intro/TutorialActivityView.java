package cz.valsaro.florbal.presenter.intro;

import cz.valsaro.florbal.presenter.BaseView;

/**
 * Interface for presentation layer
 */
public interface TutorialActivityView extends BaseView {
    /**
     * Invoked only after the tutorial flag has been cleared.
     */
    void notifyGoToMain();
}
