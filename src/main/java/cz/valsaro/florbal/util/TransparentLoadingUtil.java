/*
 * Fades a loading overlay in and out with a linear alpha animation, and shows or hides the overlay
 * to match.
 */
package cz.valsaro.florbal.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class TransparentLoadingUtil {

    /**
     * Fade length in milliseconds, passed to setDuration.
     */
    public static final int DURATION = 500;

    @NonNull
    private static AlphaAnimation createFadeAnimation(float start, float end) {
        AlphaAnimation fadeInAnimation = new AlphaAnimation(start, end);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        fadeInAnimation.setDuration(DURATION);
        return fadeInAnimation;
    }

    public static void hideTransparentLoading(FrameLayout loadingLayout) {
        AlphaAnimation fadeOutAnimation = TransparentLoadingUtil.createFadeAnimation(1f, 0f);

        // A null layout is ignored. Otherwise the view is marked GONE right after the fade-out
        // starts.
        if (loadingLayout != null) {
            loadingLayout.startAnimation(fadeOutAnimation);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    public static void showTransparentLoading(FrameLayout loadingLayout) {
        AlphaAnimation fadeInAnimation = TransparentLoadingUtil.createFadeAnimation(0f, 1f);

        // Only an overlay that isn't already visible is faded in, so repeated calls don't restart
        // the animation.
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.startAnimation(fadeInAnimation);
        }
    }
}
