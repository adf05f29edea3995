/*
 * Checks the three tabs of the settings screen reached from MainActivity's drawer. The favourites
 * menu opens FavouritesActivity, the notification switches persist in the PushSharedServices
 * shared preferences, and the about tab shows the version and sends feedback through a chooser.
 * clearFavourites empties the three Paper books before each test. openTab assigns main, so it must
 * run before any view lookup. It selects the drawer item, calls changeSelectedItem to swap in the
 * settings fragment, waits for the pager and then jumps to the tab without animation.
 */
package cz.valsaro.florbal.fragment.settings;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.favourites.FavouritesActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.player.PlayerPreview;
import cz.valsaro.florbal.model.response.players.PlayerPreviewResponse;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsFragmentTest extends AppTestCase {

    private MainActivity main;

    @Before
    public void clearFavourites() {
        // Paper must be initialised with the application before its books can be destroyed, so no
        // favourites from an earlier test remain.
        Paper.init(RuntimeEnvironment.getApplication());
        for (String book : new String[]{"BOOK_PLAYERS", "BOOK_TEAMS", "BOOK_ORDERS"}) {
            Paper.book(book).destroy();
        }
    }

    /** Opens the settings from the drawer and turns to the tab. */
    private void openTab(int tab) throws Exception {
        main = start(MainActivity.class);
        main.onNavigationItemSelected(R.id.drawerSettings);
        main.changeSelectedItem();
        waitUntil(() -> main.findViewById(R.id.viewPagerSettings) != null);
        ((ViewPager) main.findViewById(R.id.viewPagerSettings)).setCurrentItem(tab, false);
        waitUntil(() -> true);
    }

    @Test
    public void theFavouritesTabOpensTheEditorOfEachKind() throws Exception {
        openTab(0);
        TabLayout tabs = main.findViewById(R.id.tabLayoutSettings);
        assertEquals("Oblíbené", tabs.getTabAt(0).getText().toString());
        assertEquals("Notifikace", tabs.getTabAt(1).getText().toString());
        assertEquals("O aplikaci", tabs.getTabAt(2).getText().toString());
        RecyclerView menu = main.findViewById(R.id.recyclerFavourites);
        // The favourites menu has three rows, and index 1 is the team editor, as the
        // FAVOURITE_TEAMS extra below confirms.
        waitUntil(() -> menu.getChildCount() == 3);

        menu.getChildAt(1).performClick();
        Intent started = nextStartedActivity();
        assertEquals(FavouritesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(FlorbalItemType.FAVOURITE_TEAMS, started.getSerializableExtra("ARG_WRAPPER_TYPE"));
    }

    @Test
    public void theNotificationSwitchesAreStoredAndShownAgain() throws Exception {
        // Stores one favourite player through the helper the app itself uses before the tab opens;
        // blockingFirst waits for the write to finish.
        new FavouritesPaperHelper().writePlayer(new PlayerPreview(new Gson().fromJson("{\"personal_id\":\"P1011\"}", PlayerPreviewResponse.class))).blockingFirst();
        openTab(1);
        SwitchCompat goal = main.findViewById(R.id.switchPlayerGoal);
        SwitchCompat results = main.findViewById(R.id.switchRepreResults);
        assertTrue(goal.isChecked());
        assertTrue(results.isChecked());

        goal.performClick();
        results.performClick();
        waitUntil(() -> true);

        // The reads default to true, so only a stored false shows that each click was saved.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("PushSharedServices", Context.MODE_PRIVATE).getBoolean("PLAYER_GOAL", true));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("PushSharedServices", Context.MODE_PRIVATE).getBoolean("REPRE_RESULTS", true));
        // A new MainActivity proves the switches are read back from storage rather than kept in
        // the old views, while the untouched team result switch stays on.
        main.finish();
        openTab(1);
        assertFalse(((SwitchCompat) main.findViewById(R.id.switchPlayerGoal)).isChecked());
        assertFalse(((SwitchCompat) main.findViewById(R.id.switchRepreResults)).isChecked());
        assertTrue(((SwitchCompat) main.findViewById(R.id.switchTeamMatchResult)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackOffersTheMailApps() throws Exception {
        openTab(2);
        assertEquals("Verze 1.6.5", ((TextView) main.findViewById(R.id.textVersionName)).getText().toString());

        main.findViewById(R.id.buttonFeedback).performClick();
        Intent chooser = nextStartedActivity();
        waitUntil(() -> true);
        // The feedback button wraps a SENDTO mail intent in a chooser, and the inner intent is
        // read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
    }
}
