/*
 * Exercises TeamDetailActivity and its tabs against the app's test data, with favourites kept in
 * the Paper books BOOK_TEAMS and BOOK_ORDERS, which are wiped before every test. open waits for
 * the league text in the header before returning, and tab finds a tab's root view among the
 * activity's fragments by class. order and favouriteIcon read back the stored favourite order and
 * the drawable of the toolbar heart. The tests cover the opening tab, clicks on results and roster
 * rows, the cap of ten favourites with the new team placed first, and a favourite made on
 * TeamInfoActivity returning through the activity result.
 */
package cz.valsaro.florbal.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.fragment.results.ResultsTeamFragment;
import cz.valsaro.florbal.fragment.schedule.ScheduleTeamFragment;
import cz.valsaro.florbal.fragment.team.TeamRosterFragment;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 43, 44 and 21: the team detail with its results, schedule and roster tabs, favourite and more info. */
public class TeamDetailActivityTest extends AppTestCase {

    /**
     * The team most tests open; 102 serves as a second team when the favourites cap is reached.
     */
    private static final int TEAM = 101;

    @Before
    public void clearFavourites() {
        Paper.book("BOOK_TEAMS").destroy();
        Paper.book("BOOK_ORDERS").destroy();
    }

    /**
     * Waiting for the league text lets callers read tabs and the menu straight after this returns,
     * without a wait of their own.
     */
    private static TeamDetailActivity open(Intent intent) throws Exception {
        TeamDetailActivity detail = start(TeamDetailActivity.class, intent);
        waitUntil(() -> ShownTexts.of(detail).contains("Superliga mužů, 2026/2027"));
        return detail;
    }

    private static TeamDetailActivity open(int teamId) throws Exception {
        // buildActivity(...).get() yields a MainActivity that is never set up; it only serves as
        // the Context for createStartIntent.
        return open(TeamDetailActivity.createStartIntent(Robolectric.buildActivity(MainActivity.class).get(), teamId));
    }

    /**
     * Returns the view of the first held fragment of the given class. A tab that is absent fails
     * with AssertionError instead of handing back null.
     */
    private static View tab(TeamDetailActivity detail, Class<? extends Fragment> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not a tab");
    }

    private static List<String> order() {
        // When nothing has been written under KEY_TEAMS_ORDER, the empty list passed as default
        // comes back.
        return Paper.book("BOOK_ORDERS").read("KEY_TEAMS_ORDER", new ArrayList<>());
    }

    private static int favouriteIcon(Activity activity) {
        // Reports the resource id the favourite menu item's icon was created from, so tests
        // compare it with ic_favorite or ic_favorite_border.
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.teamFavourite);
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void showsTheHeaderAndResultsThatOpenTheMatch() throws Exception {
        TeamDetailActivity detail = open(TEAM);
        assertTrue(ShownTexts.of(detail).containsAll(List.of("Rysi Lesnov", "Výsledky", "Rozpis", "Tabulka", "Statistiky", "Soupiska")));
        // Opened without a tab argument, the pager starts on TAB_RESULTS.
        assertEquals(TeamDetailActivity.TAB_RESULTS, ((ViewPager) detail.findViewById(R.id.viewPagerTeam)).getCurrentItem());

        RecyclerView results = tab(detail, ResultsTeamFragment.class).findViewById(R.id.recyclerResults);
        // The results tab loads on its own, so the list is awaited before child 1 is clicked.
        waitUntil(() -> ShownTexts.of(results).contains("Semifinále – 2. zápas"));
        results.getChildAt(1).performClick();
        assertEquals(MatchResultDetailActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScheduleTabOfAPushListsTheComingMatchOnly() throws Exception {
        // The three-argument createStartIntent picks the tab the pager opens on, here
        // TAB_SCHEDULE.
        TeamDetailActivity detail = open(TeamDetailActivity.createStartIntent(Robolectric.buildActivity(MainActivity.class).get(), TEAM, TeamDetailActivity.TAB_SCHEDULE));
        assertEquals(TeamDetailActivity.TAB_SCHEDULE, ((ViewPager) detail.findViewById(R.id.viewPagerTeam)).getCurrentItem());
        View schedule = tab(detail, ScheduleTeamFragment.class);
        waitUntil(() -> ShownTexts.of(schedule).contains("Kuny Lomnička"));
        // Per the test name, only the coming match is listed, so the opponent of another match
        // must not appear in the tab.
        assertFalse(ShownTexts.of(schedule).contains("Jeleni Jasenov"));
    }

    @Test
    public void theRosterIsInCzechOrderAndOpensThePlayer() throws Exception {
        RecyclerView roster = tab(open(TEAM), TeamRosterFragment.class).findViewById(R.id.recyclerTeamRoster);
        // More than six children guarantees that rows 1 through 6 exist for the loop below, which
        // skips row 0.
        waitUntil(() -> roster.getChildCount() > 6);
        List<String> names = new ArrayList<>();
        for (int row = 1; row < 7; row++) {
            // The first shown text of each roster row is the player's name.
            names.add(ShownTexts.of(roster.getChildAt(row)).get(0));
        }
        // Czech order puts Č right after C and Š right after S. Code-point order would instead put
        // both after Z, since U+010C and U+0160 are greater than Z (0x5A).
        assertEquals(List.of("Tadeáš Bednář", "Lubor Čížek", "Emil Hrubý", "Jáchym Šebesta", "Dalibor Tichý", "Vilém Zelenka"), names);
        // Child 2 holds the second listed name; its click must pass player id 1014 as
        // ARG_PLAYER_ID.
        roster.getChildAt(2).performClick();
        Intent player = nextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1014, player.getIntExtra("ARG_PLAYER_ID", 0));
    }

    @Test
    public void favouritesGoFirstAndStopAtTen() throws Exception {
        // Nine teams, 201 to 209, are stored together with their order, so favouriting TEAM makes
        // ten.
        ArrayList<String> stored = new ArrayList<>();
        for (int team = 201; team < 210; team++) {
            // Gson builds a response holding only team_id, which is enough for TeamPreview to be
            // written under that id.
            TeamPreviewResponse response = new Gson().fromJson("{\"team_id\":" + team + "}", TeamPreviewResponse.class);
            Paper.book("BOOK_TEAMS").write(String.valueOf(team), new TeamPreview(response));
            stored.add(String.valueOf(team));
        }
        Paper.book("BOOK_ORDERS").write("KEY_TEAMS_ORDER", stored);

        TeamDetailActivity detail = open(TEAM);
        assertEquals(R.drawable.ic_favorite_border, favouriteIcon(detail));
        shadowOf(detail).clickMenuItem(R.id.teamFavourite);
        // The order reaching ten entries signals the write has landed; TEAM is then first, ahead
        // of the nine stored teams.
        waitUntil(() -> order().size() == 10);
        assertEquals(String.valueOf(TEAM), order().get(0));
        assertEquals(R.drawable.ic_favorite, favouriteIcon(detail));

        // Team 102 would be the eleventh favourite: the limit message must show, the book keeps
        // ten keys, and the heart stays empty.
        TeamDetailActivity eleventh = open(102);
        shadowOf(eleventh).clickMenuItem(R.id.teamFavourite);
        waitUntil(() -> ShownTexts.of(eleventh).contains(eleventh.getString(R.string.favourite_teams_to_many_teams)));
        assertEquals(10, Paper.book("BOOK_TEAMS").getAllKeys().size());
        assertEquals(R.drawable.ic_favorite_border, favouriteIcon(eleventh));
    }

    @Test
    public void moreInfoOpensTheTeamInfoWhoseFavouriteComesBack() throws Exception {
        TeamDetailActivity detail = open(TEAM);
        shadowOf(detail).clickMenuItem(R.id.teamMoreInfo);
        // More info is started for a result, so its intent is taken from
        // getNextStartedActivityForResult rather than nextStartedActivity.
        Intent moreInfo = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(TeamInfoActivity.class.getName(), moreInfo.getComponent().getClassName());

        TeamInfoActivity info = start(TeamInfoActivity.class, moreInfo);
        assertTrue(ShownTexts.of(info).contains("Rysi Lesnov"));
        shadowOf(info).clickMenuItem(R.id.teamFavourite);
        // With both books cleared beforehand, the favourite set on the info screen leaves TEAM as
        // the only entry in the order.
        waitUntil(() -> order().equals(List.of(String.valueOf(TEAM))));
        info.onBackPressed();
        assertTrue(info.isFinishing());
        // Pressing back finishes the info screen with RESULT_OK, and that result is handed back to
        // the detail below.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // The result is delivered to the detail by hand; its heart must then switch to the filled
        // icon.
        shadowOf(detail).receiveResult(moreInfo, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        waitUntil(() -> favouriteIcon(detail) == R.drawable.ic_favorite);
    }
}
