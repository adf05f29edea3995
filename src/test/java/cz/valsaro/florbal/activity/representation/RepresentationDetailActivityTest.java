/*
 * Tests the representation detail opened from the drawer: its title and tab titles, a results row
 * opening a match, and the roster's order and player link. openMen opens the drawer section
 * through DrawerItems, waits for the four-entry menu, taps the first entry, and starts the detail
 * from the intent that tap recorded. tab switches the ViewPager and returns the view of a page
 * fragment, found by its type in the activity's fragment manager.
 */
package cz.valsaro.florbal.activity.representation;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.DrawerItems;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.fragment.representation.RepreRosterFragment;
import cz.valsaro.florbal.fragment.results.ResultsRepreFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 47 to 49: the representation detail from the drawer, its results and roster. */
public class RepresentationDetailActivityTest extends AppTestCase {

    private static RepresentationDetailActivity openMen() throws Exception {
        MainActivity main = DrawerItems.open(R.id.drawerRepresentation);
        RecyclerView menu = main.findViewById(R.id.recyclerRepresentation);
        // The menu must show exactly four entries before the first one is tapped. The title check
        // later shows that the first entry is the men's team.
        waitUntil(() -> menu.getChildCount() == 4);
        menu.getChildAt(0).performClick();
        return start(RepresentationDetailActivity.class, nextStartedActivity());
    }

    /** Moves to the tab as a tap on its title does; the pager creates the pages next to it only. */
    private static View tab(RepresentationDetailActivity detail, int index, Class<? extends Fragment> type) {
        ((ViewPager) detail.findViewById(R.id.viewPagerRepresentation)).setCurrentItem(index);
        // The idle runs the pager's fragment transaction, so the page fragment exists before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are found by class rather than by position in the list. The method throws if no
        // page of that type has been created.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not a tab");
    }

    @Test
    public void theMenOpenOnTheNewsAndTheResultsOpenTheMatch() throws Exception {
        RepresentationDetailActivity detail = openMen();
        assertEquals("Reprezentace – Muži", detail.getTitle().toString());
        assertTrue(ShownTexts.of(detail).containsAll(List.of("Novinky", "Rozpis", "Výsledky", "Statistiky", "Soupiska")));
        // The detail opens on TAB_DEFAULT, whose title is the news tab.
        assertEquals(RepresentationDetailActivity.TAB_DEFAULT, ((ViewPager) detail.findViewById(R.id.viewPagerRepresentation)).getCurrentItem());

        RecyclerView results = tab(detail, RepresentationDetailActivity.TAB_RESULTS, ResultsRepreFragment.class).findViewById(R.id.recyclerResults);
        waitUntil(() -> ShownTexts.of(results).containsAll(List.of("Národní tým mužů", "6:3", "Estmark")));
        // Tapping a results row starts the match result detail.
        results.getChildAt(1).performClick();
        assertEquals(MatchResultDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRosterIsInCzechOrderAndOpensThePlayer() throws Exception {
        // Index 4 is the roster, the fifth tab title.
        RecyclerView roster = tab(openMen(), 4, RepreRosterFragment.class).findViewById(R.id.recyclerRepreRoster);
        waitUntil(() -> roster.getChildCount() > 4);
        List<String> names = new ArrayList<>();
        // The first text of each of the first five rows is the player's name. The expected order
        // is Czech collation, where Č sorts as its own letter between C and D, so the Č surnames
        // come before D. Plain code-point order would put them after H.
        for (int row = 0; row < 5; row++) {
            names.add(ShownTexts.of(roster.getChildAt(row)).get(0));
        }
        assertEquals(List.of("Tadeáš Bednář", "Emil Čížek", "Matouš Čížek", "Jáchym Doležal", "Matouš Havlík"), names);
        roster.getChildAt(0).performClick();
        Intent player = nextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), player.getComponent().getClassName());
        // The first roster row opens player 1012, the same player PlayerDetailActivityTest checks.
        assertEquals(1012, player.getIntExtra("ARG_PLAYER_ID", 0));
    }
}
