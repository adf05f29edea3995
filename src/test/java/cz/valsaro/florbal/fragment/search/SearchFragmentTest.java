package cz.valsaro.florbal.fragment.search;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.net.URI;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;
import cz.valsaro.florbal.standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Jobs 40 and 41: the player and team search of the drawer. */
public class SearchFragmentTest extends AppTestCase {

    /** Picks a drawer item as the user does; the host runs no drawer animation, so it is closed at once. */
    static MainActivity openFromDrawer(int item) throws Exception {
        MainActivity main = start(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        waitUntil(() -> main.findViewById(R.id.searchView) != null);
        return main;
    }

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
        Intent intent = tapFirstResult(openFromDrawer(R.id.drawerPlayers), "bedn", "Tadeáš Bednář");
        assertEquals(PlayerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1012, intent.getIntExtra("ARG_PLAYER_ID", 0));
    }

    @Test
    public void teamSearchOpensTheTeam() throws Exception {
        Intent intent = tapFirstResult(openFromDrawer(R.id.drawerTeams), "rysi", "Rysi Lesnov");
        assertEquals(TeamDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("ARG_TEAM_ID", 0));
    }

    @Test
    public void queriesUnderThreeLettersClearTheListAndSendNothing() throws Exception {
        MainActivity main = openFromDrawer(R.id.drawerPlayers);
        RecyclerView results = type(main, "bed");
        waitUntil(() -> ShownTexts.of(results).contains("Tadeáš Bednář"));
        type(main, "be");
        long searchedBy = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > searchedBy);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void noMatchShowsTheEmptyRowAndAFailureTheErrorRow() throws Exception {
        MainActivity main = openFromDrawer(R.id.drawerTeams);
        RecyclerView results = type(main, "xqz");
        waitUntil(() -> ShownTexts.of(results).contains(main.getString(R.string.item_label_search_empty)));
        int port = URI.create(System.getProperty("florbal.api.url")).getPort();
        StandInServer.stop();
        try {
            type(main, "xqzw");
            waitUntil(() -> ShownTexts.of(results).stream().anyMatch(text -> text.startsWith("Hledání se nezdařilo: ")));
            assertEquals(1, results.getAdapter().getItemCount());
        } finally {
            StandInServer.start(port);
        }
    }
}
