/*
 * Recreates MainActivity and checks that a new activity instance comes back still holding the very
 * same presenter object, so the presenter outlives its view.
 */
package cz.valsaro.florbal.activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.activity.main.MainActivity;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class BaseMvpActivityTest extends AppTestCase {

    @Test
    public void presenterSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        Object presenter = before.getPresenter();

        // Robolectric's recreate saves state, destroys the activity and creates a new one from
        // that state.
        MainActivity after = controller.recreate().get();

        assertNotSame(before, after);
        assertSame(presenter, after.getPresenter());
    }
}
