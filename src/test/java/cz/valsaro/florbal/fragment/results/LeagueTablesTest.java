/*
 * Tests the tables of a league detail: standings, group tables, basket tables and manual basket
 * tables. It checks which three value columns are shown, the row colours, the column picker with
 * its limit of three, and team clicks. columns reads the header row from textTable3, textTable2
 * and textTable1 so the list runs left to right. pickColumns drives the picker dialog opened from
 * a menu item, and each label clicked toggles that column.
 */
package cz.valsaro.florbal.fragment.results;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.LeagueTestCase;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class LeagueTablesTest extends LeagueTestCase {

    /** The three value columns of a table's first row (header), left to right. */
    private static List<String> columns(View page) {
        // Index 0 of each column list is the header, and textTable3 is the leftmost column. For
        // default standings this gives ["Z", "+/-", "B"].
        return Arrays.asList(texts(page, R.id.textTable3).get(0), texts(page, R.id.textTable2).get(0), texts(page, R.id.textTable1).get(0));
    }

    private static int colour(View page, int id, String team) {
        // Assumes the row background is a ColorDrawable; any other drawable makes the cast throw.
        return ((ColorDrawable) row(page, id, team).getBackground()).getColor();
    }

    /** Opens the column picker from the menu item and ticks or unticks the columns of these labels, then OK. */
    private static void pickColumns(BaseLeagueDetailActivity league, int menuItem, String... labels) {
        // The first idle lets the dialog be added. The loop keeps the last DialogFragment found,
        // and if none exists dialog stays null and the next lines throw.
        shadowOf(league).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = null;
        for (Fragment fragment : league.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                dialog = (DialogFragment) fragment;
            }
        }
        // Labels are clicked in the order given, so a label passed twice is toggled twice.
        for (String label : labels) {
            row(dialog.getView(), R.id.checkTableFilter, label).performClick();
        }
        dialog.getView().findViewById(R.id.buttonFilterOk).performClick();
        // Runs the looper so the table redraws with the chosen columns before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void standingsShowColumnsByPriorityAndRowColours() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Tabulka");
        waitUntil(() -> texts(currentPage(league), R.id.textTableTeamName).size() == 8);
        View page = currentPage(league);
        assertEquals(Arrays.asList("Z", "+/-", "B"), columns(page));
        // Row 1 is the first team, and its values are read across the three columns.
        assertEquals(Arrays.asList("Rysi Lesnov", "5", "14", "15"), Arrays.asList(texts(page, R.id.textTableTeamName).get(0),
                texts(page, R.id.textTable3).get(1), texts(page, R.id.textTable2).get(1), texts(page, R.id.textTable1).get(1)));
        // first promoted, last relegated, the rest stay
        int stay = colour(page, R.id.textTableTeamName, "Sokoli Brodín");
        assertNotEquals(stay, colour(page, R.id.textTableTeamName, "Rysi Lesnov"));
        assertNotEquals(stay, colour(page, R.id.textTableTeamName, "Orli Dubín"));
    }

    @Test
    public void columnPickerTakesAtMostThreeInPriorityOrder() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Tabulka");
        waitUntil(() -> texts(currentPage(league), R.id.textTableTeamName).size() == 8);
        // a fourth column is refused with a toast; then goal difference is swapped for wins
        pickColumns(league, R.id.tableFilter, "Výhry", "Rozdíl skóre", "Výhry");
        assertEquals(league.getString(R.string.table_of_results_filter_dialog_error), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Z", "V", "B"), columns(currentPage(league)));
        // The middle column of the first team now shows wins, 5.
        assertEquals("5", texts(currentPage(league), R.id.textTable2).get(1));
    }

    @Test
    public void groupTablesWithTheirColumnPickerOpenTeams() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Skupiny");
        waitUntil(() -> texts(currentPage(league), R.id.textBasketHeaderTitle).size() == 2);
        View page = currentPage(league);
        assertEquals(Arrays.asList("Skupina A", "Skupina B"), texts(page, R.id.textBasketHeaderTitle));
        assertEquals(Arrays.asList("Rysi Lesnov", "Vydry Kamenov", "Jeleni Jasenov", "Sokoli Brodín"), texts(page, R.id.textBasketTeamName).subList(0, 4));
        // Group tables show only two value columns, so the leftmost header is empty.
        assertEquals(Arrays.asList("", "Z", "B"), columns(page));

        pickColumns(league, R.id.roundsFilter, "Vstřelené góly");
        // One extra column fills all three: Z moves to the left and VG takes the middle.
        assertEquals(Arrays.asList("Z", "VG", "B"), columns(currentPage(league)));

        row(currentPage(league), R.id.textBasketTeamName, "Vydry Kamenov").performClick();
        android.content.Intent team = startedIntent();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        // Clicking a team row in a group table opens that team's detail with its id.
        assertEquals(103, team.getIntExtra("ARG_TEAM_ID", 0));
    }

    @Test
    public void basketsAndManualBasketTablesShowTheirTeams() throws Exception {
        BaseLeagueDetailActivity basket = startDetail(pickLeague(R.id.drawerLeagues, "Oblastní svaz Sever", "Oblastní liga Sever"));
        waitUntil(() -> texts(currentPage(basket), R.id.textBasketHeaderTitle).size() == 2);
        // Each basket header has the prefix "Koš" followed by its title A or B.
        assertEquals(Arrays.asList("Koš", "Koš"), texts(currentPage(basket), R.id.textHeaderPrefix));
        assertEquals(Arrays.asList("A", "B"), texts(currentPage(basket), R.id.textBasketHeaderTitle));
        assertEquals(Arrays.asList("Draci Severka", "Jestřábi Horkov", "Medvědi Mlýnov", "Kozorožci Skalec"),
                texts(currentPage(basket), R.id.textBasketTeamName));
        // textTable1 yields each basket's header "B" followed by its two teams' points, basket by
        // basket.
        assertEquals(Arrays.asList("B", "6", "0", "B", "5", "1"), texts(currentPage(basket), R.id.textTable1));

        BaseLeagueDetailActivity manual = startDetail(pickLeague(R.id.drawerLeagues, "Oblastní svaz Jih", "Liga juniorů Jih – Skupina A"));
        // The manual basket league shows baskets as tabs, and "Koš B" uses the standings row
        // layout.
        showTab(manual, "Koš B");
        waitUntil(() -> texts(currentPage(manual), R.id.textTableTeamName).size() == 2);
        assertEquals(Arrays.asList("Bobři Lhotín junioři", "Krtci Polnov"), texts(currentPage(manual), R.id.textTableTeamName));
        assertEquals(Arrays.asList("", "Z", "B"), columns(currentPage(manual)));
    }
}
