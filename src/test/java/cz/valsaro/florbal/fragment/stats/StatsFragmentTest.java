/*
 * Tests the statistics tab of a Superliga league screen with the LeagueTestCase helpers
 * superligaTab, currentPage, texts and row. statsTab opens the tab and waits for at least eight
 * player rows. values reads the first value column and asserts it falls from the second entry on.
 * The first test pages the list by scrolling, then switches the header's entity spinner and the
 * phase spinner and waits for the rows to refill. The second picks goals in StatsSelectDialog and
 * opens the player in the top row.
 */
package cz.valsaro.florbal.fragment.stats;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.league.LeagueTestCase;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.model.spinner.SpinnerItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatsFragmentTest extends LeagueTestCase {

    private static List<String> spinnerTexts(Spinner spinner) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Each item is a SpinnerItem, and its getSpinnerText is what the assertions compare.
            texts.add(((SpinnerItem) spinner.getItemAtPosition(i)).getSpinnerText());
        }
        return texts;
    }

    /** The selected value of each row (the header's label first), checked to run from the highest down. */
    private static List<String> values(View page) {
        List<String> values = texts(page, R.id.textStatsText1);
        // Starting at 2 keeps index 0, the header label, out of parseDouble. With ["KB", "5",
        // "3"], only 5 ≥ 3 is checked; a non-numeric value would throw NumberFormatException.
        for (int i = 2; i < values.size(); i++) {
            assertTrue(values.toString(), Double.parseDouble(values.get(i - 1)) >= Double.parseDouble(values.get(i)));
        }
        return values;
    }

    private static BaseLeagueDetailActivity statsTab() throws Exception {
        BaseLeagueDetailActivity league = superligaTab("Statistiky");
        waitUntil(() -> texts(currentPage(league), R.id.textStatsPlayerName).size() >= 8);
        return league;
    }

    @Test
    public void leaderboardPagesAndFollowsEntityAndPhase() throws Exception {
        BaseLeagueDetailActivity league = statsTab();
        View page = currentPage(league);
        assertEquals("KB", values(page).get(0));
        Spinner phases = page.findViewById(R.id.spinnerStatsSuperStructures);
        assertEquals(Arrays.asList("Základní část", "Nadstavba", "Play-off"), spinnerTexts(phases));
        assertEquals("Play-off", ((SpinnerItem) phases.getSelectedItem()).getSpinnerText());

        RecyclerView list = page.findViewById(R.id.recyclerStats);
        int firstPage = list.getAdapter().getItemCount();
        // Scrolling far past the loaded rows makes the list fetch the next page, seen as a higher
        // item count than the first page gave.
        list.scrollBy(0, 5000);
        waitUntil(() -> list.getAdapter().getItemCount() > firstPage);
        list.scrollToPosition(0);
        // Idling the main looper lets the scroll back to the top and its rebinds finish before the
        // header spinner is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner entities = list.findViewById(R.id.spinnerStatsHeader);
        // the header hands its listeners back in a post after each bind
        waitUntil(() -> entities.getOnItemSelectedListener() != null);
        // Position 1 of the header spinner switches the first column to OG, and the rows are
        // expected to reload in that order.
        entities.setSelection(1, false);
        waitUntil(() -> "OG".equals(texts(currentPage(league), R.id.textStatsText1).get(0)));
        values(currentPage(league));

        // The page is fetched again because the entity change rebinds its views.
        Spinner rebound = currentPage(league).findViewById(R.id.spinnerStatsSuperStructures);
        waitUntil(() -> rebound.getOnItemSelectedListener() != null);
        rebound.setSelection(0, false);
        // goalies took turns: four games in the five rounds of the regular season, at most three in the play-off
        waitUntil(() -> texts(currentPage(league), R.id.textStatsText2).contains("4"));
        values(currentPage(league));
    }

    @Test
    public void statisticPickerSortsByTheChosenValueAndRowsOpenPlayers() throws Exception {
        BaseLeagueDetailActivity league = statsTab();
        shadowOf(league).clickMenuItem(R.id.statsSelect);
        shadowOf(Looper.getMainLooper()).idle();
        StatsSelectDialog dialog = null;
        // The dialog is found by type among the activity's fragments; if there are several, the
        // last one wins.
        for (androidx.fragment.app.Fragment fragment : league.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StatsSelectDialog) {
                dialog = (StatsSelectDialog) fragment;
            }
        }
        row(dialog.getView(), R.id.radioStatsSelect, "Góly").performClick();
        dialog.getView().findViewById(R.id.buttonSelectOk).performClick();
        waitUntil(() -> "G".equals(texts(currentPage(league), R.id.textStatsText1).get(0))
                && texts(currentPage(league), R.id.textStatsPlayerName).size() >= 8);
        List<String> goals = values(currentPage(league));
        // In this data the top goal count is 3.
        assertEquals("3", goals.get(1));

        String best = texts(currentPage(league), R.id.textStatsPlayerName).get(0);
        row(currentPage(league), R.id.textStatsPlayerName, best).performClick();
        assertEquals(PlayerDetailActivity.class.getName(), startedIntent().getComponent().getClassName());
    }
}
