/*
 * Drives the main screen's navigation drawer as a user would, and checks which fragment ends up in
 * the R.id.content container. pick opens the drawer without animation, runs a menu item, and then
 * waits in slide until the drawer has finished closing and the new fragment is in place. The
 * second test walks the back button through three stages: closing an open drawer, returning from a
 * section to the home fragment, and finally finishing the activity.
 */
package cz.valsaro.florbal.activity.main;

import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.fragment.justplaying.JustPlayingFragment;
import cz.valsaro.florbal.fragment.league.LeaguesSearchFragment;
import cz.valsaro.florbal.fragment.main.MainFragment;
import cz.valsaro.florbal.fragment.news.NewsFragment;
import cz.valsaro.florbal.fragment.representation.RepresentationsFragment;
import cz.valsaro.florbal.fragment.results.ResultsSearchFragment;
import cz.valsaro.florbal.fragment.schedule.ScheduleFragment;
import cz.valsaro.florbal.fragment.search.PlayersFragment;
import cz.valsaro.florbal.fragment.search.TeamsFragment;
import cz.valsaro.florbal.fragment.settings.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestCase {

    /**
     * Reads whatever fragment currently sits in the content container. It changes only after the
     * pending fragment transaction has run on the main looper.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The drawer slides while it is drawn: each frame here draws it once, until it has settled. */
    private static void slide(DrawerLayout drawer, boolean open) throws Exception {
        // Each check calls computeScroll to move the slide on, just as a drawn frame would. Both
        // the open state and the visibility must match, because a drawer can already report closed
        // while part of it is still on screen.
        waitUntil(() -> {
            drawer.computeScroll();
            return open == drawer.isDrawerOpen(GravityCompat.START) && open == drawer.isDrawerVisible(GravityCompat.START);
        });
        // the settled drawer reports so on the next message, and the fragment comes on the one after
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(MainActivity activity, int item) throws Exception {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // The drawer opens at once, so the menu action runs against a drawer that is already open.
        // The wait that follows covers only the closing slide.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        slide(drawer, false);
    }

    @Test
    public void theDrawerSwitchesBetweenAllSections() throws Exception {
        MainActivity activity = start(MainActivity.class);
        assertTrue(shown(activity) instanceof MainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageToolbarLogo).getVisibility());
        // items and fragments are paired by index, so both arrays must keep the same order and
        // length. Ending on drawerHome checks the way back to the start fragment.
        int[] items = {R.id.drawerJustPlaying, R.id.drawerLeagues, R.id.drawerResults, R.id.drawerSchedule, R.id.drawerNews,
                R.id.drawerPlayers, R.id.drawerTeams, R.id.drawerRepresentation, R.id.drawerSettings, R.id.drawerHome};
        Class<?>[] fragments = {JustPlayingFragment.class, LeaguesSearchFragment.class, ResultsSearchFragment.class,
                ScheduleFragment.class, NewsFragment.class, PlayersFragment.class, TeamsFragment.class,
                RepresentationsFragment.class, SettingsFragment.class, MainFragment.class};
        for (int i = 0; i < items.length; i++) {
            pick(activity, items[i]);
            assertEquals(fragments[i], shown(activity).getClass());
        }
    }

    @Test
    public void backClosesTheDrawerThenGoesHomeThenLeaves() throws Exception {
        MainActivity activity = start(MainActivity.class);
        pick(activity, R.id.drawerNews);
        // Picking a section also sets the activity title to that section's label.
        assertEquals("Novinky", activity.getTitle().toString());
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // This time the drawer opens with animation, so slide has to run until it reports open.
        drawer.openDrawer(GravityCompat.START);
        slide(drawer, true);

        // The first back press only closes the drawer, and the news section stays in place.
        activity.onBackPressed();
        slide(drawer, false);
        assertTrue(shown(activity) instanceof NewsFragment);

        // The second back press swaps in the home fragment instead of leaving. It waits because
        // the swap is a fragment transaction that runs later.
        activity.onBackPressed();
        waitUntil(() -> shown(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());

        // From the home fragment, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
