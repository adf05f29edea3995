/*
 * Tests the player detail screen and its favourite toggle. The toggle writes to two Paper books:
 * BOOK_PLAYERS holds one entry per key, and BOOK_ORDERS keeps the ordered key list under
 * KEY_PLAYERS_ORDER. Both books are destroyed before each test, so counts start from empty. open
 * builds the start intent and waits until the load-more text and at least one teammate row are
 * shown.
 */
package cz.valsaro.florbal.activity.player;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42: the player detail. */
public class PlayerDetailActivityTest extends AppTestCase {

    private static final int PLAYER = 1012;

    @Before
    public void clearFavourites() {
        Paper.book("BOOK_PLAYERS").destroy();
        Paper.book("BOOK_ORDERS").destroy();
    }

    private static PlayerDetailActivity open(int playerId) throws Exception {
        // buildActivity(...).get() gives a MainActivity that is never started. Here it only serves
        // as the context for the intent.
        Intent intent = PlayerDetailActivity.createStartIntent(Robolectric.buildActivity(MainActivity.class).get(), playerId);
        PlayerDetailActivity detail = start(PlayerDetailActivity.class, intent);
        waitUntil(() -> ShownTexts.of(detail).contains("Načíst další zápasy")
                && ((RecyclerView) detail.findViewById(R.id.recyclerPlayerTeammates)).getChildCount() > 0);
        return detail;
    }

    private static List<String> order() {
        // An empty list comes back when the key has never been written.
        return Paper.book("BOOK_ORDERS").read("KEY_PLAYERS_ORDER", new ArrayList<>());
    }

    private static int matchRows(PlayerDetailActivity detail) {
        // One adapter item is not a match row, so it is subtracted. Matches load four at a time: 4
        // rows at first, then 8 after one load-more tap.
        return ((RecyclerView) detail.findViewById(R.id.recyclerPlayerMatches)).getAdapter().getItemCount() - 1;
    }

    @Test
    public void showsHeaderStatsMatchesByFourAndTeammates() throws Exception {
        PlayerDetailActivity detail = open(PLAYER);
        List<String> shown = ShownTexts.of(detail);
        assertTrue(shown.containsAll(List.of("Tadeáš Bednář #23", "Rysi Lesnov", "Věk: 23", "Superliga mužů", "Play-off")));
        assertEquals(4, matchRows(detail));

        detail.findViewById(R.id.buttonLoadNextMatches).performClick();
        waitUntil(() -> matchRows(detail) == 8);

        ((RecyclerView) detail.findViewById(R.id.recyclerPlayerTeammates)).getChildAt(0).performClick();
        Intent teammate = nextStartedActivity();
        assertEquals(PlayerDetailActivity.class.getName(), teammate.getComponent().getClassName());
        // PLAYER is the default, so a missing extra fails just as a repeated id would. The current
        // detail finishes when it opens the teammate.
        assertTrue(teammate.getIntExtra("ARG_PLAYER_ID", PLAYER) != PLAYER);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void favouriteToggleStoresThePlayerFirstAndRemovesIt() throws Exception {
        PlayerDetailActivity other = open(1013);
        shadowOf(other).clickMenuItem(R.id.playerFavourite);
        // The first favourite stores one key in the order list.
        waitUntil(() -> order().size() == 1);
        String first = order().get(0);

        PlayerDetailActivity detail = open(PLAYER);
        assertTrue(other.isFinishing());
        shadowOf(detail).clickMenuItem(R.id.playerFavourite);
        waitUntil(() -> order().size() == 2);
        // The newest favourite goes to the front: the earlier key moves to index 1, and the new
        // key at index 0 has its entry in BOOK_PLAYERS.
        assertEquals(first, order().get(1));
        assertTrue(Paper.book("BOOK_PLAYERS").contains(order().get(0)));
        assertTrue(ShownTexts.of(detail).contains(detail.getString(R.string.player_save_success)));

        // Toggling again removes this player, so only the first favourite is left in both books.
        shadowOf(detail).clickMenuItem(R.id.playerFavourite);
        waitUntil(() -> order().size() == 1);
        assertEquals(List.of(first), Paper.book("BOOK_PLAYERS").getAllKeys());
    }
}
