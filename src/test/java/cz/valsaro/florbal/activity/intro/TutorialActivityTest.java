/*
 * Leaves the four-page tutorial in two ways, Skip on the first page and Done on the last, and
 * checks that each starts the main screen and stores that the tutorial is not to show again. The
 * activity title follows the page shown.
 */
package cz.valsaro.florbal.activity.intro;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.persistance.sharedprefs.IntroSharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TutorialActivityTest extends AppTestCase {

    private static Intent startedNext() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void skipOnTheFirstPageLeadsToMainForGood() throws Exception {
        TutorialActivity activity = start(TutorialActivity.class);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewPagerTutorial)).getAdapter().getCount());
        // The first page's title.
        assertEquals("Oblíbení hráči", activity.getTitle().toString());

        // Skip is visible on the first page, so the click reaches its handler.
        activity.findViewById(R.id.buttonSkipTutorial).performClick();

        assertEquals(MainActivity.class.getName(), startedNext().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A new preferences object, so the value is read back from what was stored.
        assertFalse(new IntroSharedPreferences().showTutorial());
    }

    @Test
    public void theLastPageOffersDone() throws Exception {
        TutorialActivity activity = start(TutorialActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPagerTutorial);
        // Index 3 is the last of the four pages counted above; without smooth scrolling the page
        // changes at once, and the swap of Skip for Done is waited for rather than assumed.
        pager.setCurrentItem(3, false);
        waitUntil(() -> activity.findViewById(R.id.buttonDoneTutorial).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.buttonSkipTutorial).getVisibility());
        assertEquals("Notifikace", activity.getTitle().toString());

        // Done ends the tutorial the same way Skip does.
        activity.findViewById(R.id.buttonDoneTutorial).performClick();

        assertEquals(MainActivity.class.getName(), startedNext().getComponent().getClassName());
        assertFalse(new IntroSharedPreferences().showTutorial());
    }
}
