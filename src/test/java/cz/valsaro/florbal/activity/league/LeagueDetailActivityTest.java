/*
 * Opens league detail screens reached through the drawer, as LeagueTestCase builds them, and
 * checks the tab list and starting tab for each kind of league, then the favourite heart. The
 * heart keeps favourites in the Paper book BOOK_LEAGUES and their order in KEY_LEAGUES_ORDER of
 * BOOK_ORDERS; both books are emptied before every test, so each starts with no favourites.
 */
package cz.valsaro.florbal.activity.league;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.entity.league.LeaguePreview;
import cz.valsaro.florbal.navigator.LeagueDetailNavigator;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeagueDetailActivityTest extends LeagueTestCase {

    /**
     * Titles of all pages in order, read from the adapter, so pages not yet created count too.
     */
    private static List<String> tabs(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPagerLeague);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /**
     * Waits for the snackbar's text view, which may appear only after the main looper runs, and
     * returns its text.
     */
    private static String snackbar(Activity activity) throws Exception {
        TextView[] text = new TextView[1];
        waitUntil(() -> (text[0] = activity.findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return text[0].getText().toString();
    }

    @Test
    public void defaultLeagueOpensOnTheRequestedTab() throws Exception {
        // The Results drawer item and its quick button build the intent for this league.
        Intent results = pickQuickButton(R.id.drawerResults, R.id.buttonTipsportSuperliga);
        BaseLeagueDetailActivity league = startDetail(results);
        assertEquals("Superliga mužů", league.getTitle().toString());
        // the post-season group round and play-off come first, the table after News
        assertEquals(Arrays.asList("Skupiny", "Play-off", "Výsledky", "Rozpis", "Statistiky", "Novinky", "Tabulka"), tabs(league));
        assertEquals("Výsledky", currentTab(league));

        // Same league preview but with the table selection, so the starting tab follows what the
        // intent asks for.
        Intent table = LeagueDetailNavigator.createStartIntent(league, results.getParcelableExtra("ARG_LEAGUE_PREVIEW"),
                BaseLeagueDetailActivity.LeagueSelectionType.TABLE_OF_RESULTS);
        assertEquals("Tabulka", currentTab(startDetail(table)));
    }

    @Test
    public void basketAndNoResultsVariantsHaveTheirTabs() throws Exception {
        // Three more kinds: a regional league with baskets, a junior group whose two baskets come
        // without a table tab, and a cup with only schedule and news.
        BaseLeagueDetailActivity basket = startDetail(pickLeague(R.id.drawerResults, "Oblastní svaz Sever", "Oblastní liga Sever"));
        assertEquals(Arrays.asList("Koše", "Tabulka", "Výsledky", "Rozpis", "Statistiky", "Novinky"), tabs(basket));
        assertEquals("Výsledky", currentTab(basket));

        BaseLeagueDetailActivity manual = startDetail(pickLeague(R.id.drawerResults, "Oblastní svaz Jih", "Liga juniorů Jih – Skupina A"));
        assertEquals(Arrays.asList("Koš A", "Koš B", "Výsledky", "Rozpis", "Statistiky", "Novinky"), tabs(manual));
        assertEquals("Výsledky", currentTab(manual));

        // No region, so the league is picked from the national spinner.
        BaseLeagueDetailActivity cup = startDetail(pickLeague(R.id.drawerResults, null, "Pohár svazu"));
        assertEquals(Arrays.asList("Rozpis", "Novinky"), tabs(cup));
    }

    @Test
    public void heartTogglesTheFavourite() throws Exception {
        BaseLeagueDetailActivity league = startDetail(pickQuickButton(R.id.drawerLeagues, R.id.buttonExtraligaZen));
        // The first tap adds the league.
        shadowOf(league).clickMenuItem(R.id.leagueFavourite);
        assertEquals(league.getString(R.string.league_save_success), snackbar(league));
        // The league is stored under its key, and that key alone makes up the order list.
        assertTrue(Paper.book("BOOK_LEAGUES").contains("8XW1"));
        assertEquals(Arrays.asList("8XW1"), Paper.book("BOOK_ORDERS").read("KEY_LEAGUES_ORDER"));

        // The second tap removes it; the removal is awaited on the book itself, not on a snackbar.
        shadowOf(league).clickMenuItem(R.id.leagueFavourite);
        waitUntil(() -> !Paper.book("BOOK_LEAGUES").contains("8XW1"));
        // The order list stays, now empty, rather than being deleted.
        assertEquals(Arrays.asList(), Paper.book("BOOK_ORDERS").read("KEY_LEAGUES_ORDER"));
    }

    @Test
    public void favouriteRefusesAnEleventhLeagueAndADuplicate() throws Exception {
        Intent intent = pickQuickButton(R.id.drawerLeagues, R.id.buttonLigaMuzu);
        // Ten stored leagues fill the favourites, so this one would be the eleventh.
        for (int i = 0; i < 10; i++) {
            Paper.book("BOOK_LEAGUES").write("L" + i, "league " + i);
        }
        BaseLeagueDetailActivity league = startDetail(intent);
        shadowOf(league).clickMenuItem(R.id.leagueFavourite);
        assertEquals(league.getString(R.string.favourite_leagues_to_many_leagues), snackbar(league));

        // stored meanwhile (the screen was opened before): the duplicate is refused
        Paper.book("BOOK_LEAGUES").destroy();
        LeaguePreview preview = intent.getParcelableExtra("ARG_LEAGUE_PREVIEW");
        // Stored under the preview's own persistent id, the key the heart would write.
        Paper.book("BOOK_LEAGUES").write(preview.getPersistentId(), preview);
        league = startDetail(intent);
        shadowOf(league).clickMenuItem(R.id.leagueFavourite);
        assertEquals(league.getString(R.string.favourite_league_duplicit_error), snackbar(league));
        // Neither refusal wrote an order list.
        assertFalse(Paper.book("BOOK_ORDERS").contains("KEY_LEAGUES_ORDER"));
    }
}
