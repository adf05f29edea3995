/*
 * Tests the favourite-players editor of FavouritesActivity, whose slot list holds 30 items, filled
 * ones showing a player name. Each test starts from empty BOOK_PLAYERS and BOOK_ORDERS books. add
 * types a query into the search view, waits for a first result of view type 3 and clicks it, and
 * names collects the non-empty slot names in screen order. The tests cover a new player going
 * first, a confirm dialog before delete, the duplicate and thirty-player snackbars, and an order
 * kept across a move, a delete and a restart.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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

public class FavouritePlayersFragmentTest extends AppTestCase {

    private FavouritesActivity activity;
    private RecyclerView slots;

    @Before
    public void clearFavourites() {
        Paper.init(RuntimeEnvironment.getApplication());
        for (String book : new String[]{"BOOK_PLAYERS", "BOOK_ORDERS"}) {
            Paper.book(book).destroy();
        }
    }

    private void open() throws Exception {
        activity = start(FavouritesActivity.class, FavouritesActivity.createStartIntent(
                Robolectric.buildActivity(MainActivity.class).get(), FlorbalItemType.FAVOURITE_PLAYERS));
        slots = activity.findViewById(R.id.recyclerFavourites);
        // The editor counts as bound once its adapter holds 30 items, the same number the limit
        // test fills.
        waitUntil(() -> slots.getAdapter().getItemCount() == 30);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            String name = ((TextView) slots.getChildAt(i).findViewById(R.id.textPlayerName)).getText().toString();
            // Blank slots are dropped, so names holds only players that were added and have a
            // name.
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The query is cleared before the new one is set, so typing the same query twice still counts
     * as new text and runs the search again.
     */
    private void add(String query, int namesAfter) throws Exception {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("", false);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, false);
        RecyclerView results = activity.findViewById(R.id.recyclerSearchResults);
        // The wait requires the first result to be of view type 3 and no layout to be pending, so
        // getChildAt(0) is that result's row.
        waitUntil(() -> results.getAdapter().getItemCount() > 0 && results.getAdapter().getItemViewType(0) == 3 && !results.isLayoutRequested());
        results.getChildAt(0).performClick();
        // The search results emptying out, together with the expected slot count, confirms that
        // the click was handled.
        waitUntil(() -> names().size() == namesAfter && results.getAdapter().getItemCount() == 0);
    }

    private String snackbar() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void searchAddsAPlayerFirstAndDeleteAsksBeforeItRemoves() throws Exception {
        open();
        // Each added player goes first, so after adding the first player and then the second, the
        // second appears ahead of the first.
        add("sebesta", 1);
        add("bednar tadeas", 2);
        assertEquals(List.of("Tadeáš Bednář", "Jáchym Šebesta"), names());

        // Child 1 is the first player added; its delete button only opens a dialog and removes
        // nothing yet.
        slots.getChildAt(1).findViewById(R.id.buttonDelete).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeleteFavouriteDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeleteFavouriteDialog");
        // The dialog text names the player about to be removed.
        assertEquals("Opravdu odebrat Jáchym Šebesta z oblíbených?", ((TextView) dialog.getDialog().findViewById(R.id.textDialogDesc)).getText().toString());
        dialog.getDialog().findViewById(R.id.buttonDeleteYes).performClick();

        waitUntil(() -> names().size() == 1);
        assertEquals(List.of("Tadeáš Bednář"), names());
        // Only the remaining player's key stays in BOOK_PLAYERS once the dialog is confirmed.
        assertEquals(List.of("P1012"), Paper.book("BOOK_PLAYERS").getAllKeys());
    }

    @Test
    public void aPlayerIsAddedOnlyOnce() throws Exception {
        open();
        add("sebesta", 1);
        // Adding the same player a second time leaves one slot; the snackbar, not the count, shows
        // the repeat was refused.
        add("sebesta", 1);
        waitUntil(() -> "Tento hráč už je v oblíbených".equals(snackbar()));
        assertEquals(1, Paper.book("BOOK_PLAYERS").getAllKeys().size());
    }

    @Test
    public void thirtyPlayersAreTheLimit() throws Exception {
        // Thirty players with ids X0 to X29 are written directly, and blockingFirst waits for each
        // write before the next.
        FavouritesPaperHelper favourites = new FavouritesPaperHelper();
        for (int i = 0; i < 30; i++) {
            favourites.writePlayer(new PlayerPreview(new Gson().fromJson("{\"personal_id\":\"X" + i + "\"}", PlayerPreviewResponse.class))).blockingFirst();
        }
        open();
        // The stored players carry only an id, so their slots show no name and names stays at 0
        // while the add is refused.
        add("sebesta", 0);
        waitUntil(() -> "Více oblíbených hráčů už přidat nelze".equals(snackbar()));
        assertEquals(30, Paper.book("BOOK_PLAYERS").getAllKeys().size());
    }

    @Test
    public void theOrderIsKeptAfterAMoveADeleteAndARestart() throws Exception {
        open();
        add("sebesta", 1);
        add("bednar tadeas", 2);
        add("tichy dalibor", 3);
        // what dragging the first slot onto the second does (FavouriteItemMoveCallback.onMove)
        slots.getAdapter().notifyItemMoved(0, 1);
        waitUntil(() -> names().get(0).equals("Tadeáš Bednář"));
        assertEquals(List.of("Tadeáš Bednář", "Dalibor Tichý", "Jáchym Šebesta"), names());

        // Child 1 is the third player added at this point; deleting and then re-adding that player
        // puts them back first.
        slots.getChildAt(1).findViewById(R.id.buttonDelete).performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DeleteFavouriteDialog") != null);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DeleteFavouriteDialog"))
                .getDialog().findViewById(R.id.buttonDeleteYes).performClick();
        waitUntil(() -> names().size() == 2);
        add("tichy dalibor", 3);
        assertEquals(List.of("Dalibor Tichý", "Tadeáš Bednář", "Jáchym Šebesta"), names());

        activity.finish();
        open();
        // After the restart the three slots come back in the order saved in BOOK_ORDERS.
        waitUntil(() -> names().size() == 3);
        assertEquals(List.of("Dalibor Tichý", "Tadeáš Bednář", "Jáchym Šebesta"), names());
    }
}
