/*
 * Holds the splash screen for a fixed delay, then routes either to the tutorial or to the main
 * screen, passing along any push payload. onSplashCreated records the payload and starts one timer
 * through an Android Handler. When the timer fires, IntroDataManager decides the route. The
 * handler field guards against scheduling twice and is cleared when the timer fires.
 */
package cz.valsaro.florbal.presenter.intro;

import android.os.Handler;

import androidx.annotation.Nullable;

import cz.valsaro.florbal.manager.data.IntroDataManager;
import cz.valsaro.florbal.manager.data.PushNotificationsManager;
import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter responsible for SplashScreenActivity.
 */
public class SplashScreenActivityPresenter extends BasePresenter<SplashScreenActivityView> {
    private static final Integer splashDelayMillis = 2000;

    @Inject
    IntroDataManager introDataManager;

    @Inject
    PushNotificationsManager pushNotificationsManager;

    private Runnable splashRunnable;
    private Handler handler;
    private PushDataPayload pendingPayload;

    private void navigateToMain() {
        if (isViewAttached()) {
            getView().notifyToMain();
        }
    }

    private void navigateToMainWithPayload(PushDataPayload payload) {
        if (isViewAttached()) {
            getView().notifyToMainWithPayload(payload);
        }
    }

    private void scheduleDelayedNavigation() {
        // Handler() binds to the Looper of the calling thread, so onSplashCreated must be called
        // from a thread that has one, such as the main thread.
        handler = new Handler();
        splashRunnable = this::onSplashDelayElapsed;
        handler.postDelayed(splashRunnable, splashDelayMillis);
    }

    private void onSplashDelayElapsed() {
        handler = null;
        proceedAfterSplash();
    }

    private void proceedAfterSplash() {
        if (introDataManager.showTutorial()) {
            // Only the tutorial path subscribes to topics, and that path leaves any pending
            // payload unused.
            pushNotificationsManager.subscribeToAllTopics();
            navigateToTutorial();
        } else {
            navigateAfterSplash();
        }
    }

    private void navigateAfterSplash() {
        if (pendingPayload == null) {
            navigateToMain();
        } else {
            navigateToMainWithPayload(pendingPayload);
        }
    }

    private void navigateToTutorial() {
        if (isViewAttached()) {
            getView().notifyToTutorial();
        }
    }

    @Override
    protected void inject() {
        getPresenterComponent().inject(this);
    }

    public void onSplashCreated(@Nullable PushDataPayload pushDataPayload) {
        // Overwritten on every call. If the screen is created twice within 2000 ms, the single
        // timer uses the second payload, even when it is null.
        pendingPayload = pushDataPayload;

        if (handler == null) {
            scheduleDelayedNavigation();
        }
    }
}
