/*
 * Starts the splash screen and checks which activity it launches next: the tutorial on a fresh
 * run, the main screen once the intro preferences say the tutorial is done.
 */
package cz.valsaro.florbal.activity.intro;

import android.content.Intent;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences;

import static org.junit.Assert.assertEquals;

public class SplashScreenActivityTest extends AppTestCase {

    /**
     * The one-element array lets the lambda hand out the intent it found; nextStartedActivity
     * removes what it returns, so a second call would not see it.
     */
    private Intent startedAfterSplash() throws Exception {
        start(SplashScreenActivity.class);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstRunLeadsToTheTutorial() throws Exception {
        assertEquals(TutorialActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
    }

    @Test
    public void laterRunsLeadToMain() throws Exception {
        // Written before the splash starts, so its check reads false.
        new IntroSharedPreferences().setShowTutorial(false);
        assertEquals(MainActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
    }
}
