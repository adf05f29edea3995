/*
 * Drives the drawer's player and team search inside MainActivity. Each test opens a drawer item
 * through DrawerItems, types into the SearchView with type, and waits on the row texts from
 * ShownTexts. It then checks either the started Intent or the adapter's item count. tapFirstResult
 * clicks child 0, so the wanted name must be the top row. The failure test stops StandInServer and
 * restarts it on the port taken from the florbal.api.url property.
 */
package cz.valsaro.florbal.fragment.search;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.net.URI;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.DrawerItems;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Jobs 40 and 41: the player and team search of the drawer. */
public class SearchFragmentTest extends AppTestCase {

    private static RecyclerView type(MainActivity main, String query) {
        ((SearchView) main.findViewById(R.id.searchView)).setQuery(query, false);
        return main.findViewById(R.id.recyclerSearchResults);
    }

    private static Intent tapFirstResult(MainActivity main, String query, String shown) throws Exception {
        RecyclerView results = type(main, query);
        waitUntil(() -> ShownTexts.of(results).contains(shown));
        results.getChildAt(0).performClick();
        return nextStartedActivity();
    }

    @Test
    public void playerSearchOpensThePlayer() throws Exception {
        Intent intent = tapFirstResult(DrawerItems.open(R.id.drawerPlayers), "bedn", "Tadeáš Bednář");
        assertEquals(PlayerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1012, intent.getIntExtra("ARG_PLAYER_ID", 0));
    }

    @Test
    public void teamSearchOpensTheTeam() throws Exception {
        Intent intent = tapFirstResult(DrawerItems.open(R.id.drawerTeams), "rysi", "Rysi Lesnov");
        assertEquals(TeamDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("ARG_TEAM_ID", 0));
    }

    @Test
    public void queriesUnderThreeLettersClearTheListAndSendNothing() throws Exception {
        MainActivity main = DrawerItems.open(R.id.drawerPlayers);
        RecyclerView results = type(main, "bed");
        waitUntil(() -> ShownTexts.of(results).contains("Tadeáš Bednář"));
        type(main, "be");
        // Waits about 1.5 seconds of wall time, so a request sent for the two-letter query would
        // have had time to fill the list before the count is checked.
        long searchedBy = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > searchedBy);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void noMatchShowsTheEmptyRowAndAFailureTheErrorRow() throws Exception {
        MainActivity main = DrawerItems.open(R.id.drawerTeams);
        RecyclerView results = type(main, "xqz");
        waitUntil(() -> ShownTexts.of(results).contains(main.getString(R.string.item_label_search_empty)));
        // The port is read before the server stops, so the finally block can bring it back where
        // the app still sends its requests.
        int port = URI.create(System.getProperty("florbal.api.url")).getPort();
        StandInServer.stop();
        try {
            type(main, "xqzw");
            waitUntil(() -> ShownTexts.of(results).stream().anyMatch(text -> text.startsWith("Hledání se nezdařilo: ")));
            // The failure leaves a single row holding the error text.
            assertEquals(1, results.getAdapter().getItemCount());
        } finally {
            StandInServer.start(port);
        }
    }
}
