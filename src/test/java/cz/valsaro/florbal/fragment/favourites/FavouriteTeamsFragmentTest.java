/*
 * Tests the favourite-teams editor of FavouritesActivity, which holds ten slots. BOOK_TEAMS and
 * BOOK_ORDERS are cleared before each test; open starts the editor and waits for the ten slots,
 * and shown gathers the non-empty text of one view id across the slots. The tests check three
 * things: a recreated editor keeps the teams title after its cached presenter is gone, a searched
 * team is added with its category and its order entry, and a stored team id is replaced by its new
 * id when the editor opens.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.Application;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.favourites.FavouritesActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.entity.FlorbalItemType;
import cz.valsaro.florbal.model.entity.team.TeamPreview;
import cz.valsaro.florbal.model.response.teams.TeamPreviewResponse;
import cz.valsaro.florbal.persistance.paper.favourites.FavouritesPaperHelper;
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;

public class FavouriteTeamsFragmentTest extends AppTestCase {

    private FavouritesActivity activity;
    private RecyclerView slots;

    @Before
    public void clearFavourites() {
        Paper.init(RuntimeEnvironment.getApplication());
        for (String book : new String[]{"BOOK_TEAMS", "BOOK_ORDERS"}) {
            Paper.book(book).destroy();
        }
    }

    private void open() throws Exception {
        activity = start(FavouritesActivity.class, FavouritesActivity.createStartIntent(
                Robolectric.buildActivity(MainActivity.class).get(), FlorbalItemType.FAVOURITE_TEAMS));
        slots = activity.findViewById(R.id.recyclerFavourites);
        // Ten slots, matching the cap of ten that TeamDetailActivityTest hits, mark the list as
        // bound.
        waitUntil(() -> slots.getAdapter().getItemCount() == 10);
    }

    private List<String> shown(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            String text = ((TextView) slots.getChildAt(i).findViewById(id)).getText().toString();
            // Empty slots are skipped, so the lists hold only filled teams.
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    @Test
    public void anEditorRecreatedAfterItsProcessEndedStaysTheTeamsEditor() {
        Intent intent = FavouritesActivity.createStartIntent(Robolectric.buildActivity(MainActivity.class).get(), FlorbalItemType.FAVOURITE_TEAMS);
        Bundle state = new Bundle();
        // setup followed by saveInstanceState fills the bundle the way a stopped activity would.
        Robolectric.buildActivity(FavouritesActivity.class, intent).setup().saveInstanceState(state);
        // the ended process took its cached presenter along
        Application.getInstance().getComponent().presenterManager().restorePresenter(state);

        // The activity is rebuilt from the same intent plus the saved bundle, and its title must
        // still be the teams editor's title.
        FavouritesActivity again = Robolectric.buildActivity(FavouritesActivity.class, intent).setup(state).get();
        assertEquals(again.getString(R.string.favourite_team_title), again.getTitle());
    }

    @Test
    public void searchAddsATeamWithItsCategory() throws Exception {
        open();
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("rysi lesnov zeny", false);
        RecyclerView results = activity.findViewById(R.id.recyclerSearchResults);
        // The wait requires exactly one result, of view type 4 and laid out, so getChildAt(0) is
        // that team's row.
        waitUntil(() -> results.getAdapter().getItemCount() == 1 && results.getAdapter().getItemViewType(0) == 4 && !results.isLayoutRequested());
        results.getChildAt(0).performClick();

        waitUntil(() -> shown(R.id.textTeamName).size() == 1);
        assertEquals(List.of("Rysi Lesnov ženy"), shown(R.id.textTeamName));
        // Besides its name, the filled slot shows the team's category text.
        assertEquals(List.of("Ž"), shown(R.id.textTeamCategory));
        // The order list stores the team id as a string, here 201.
        assertEquals(List.of("201"), Paper.book("BOOK_ORDERS").read("KEY_TEAMS_ORDER"));
    }

    @Test
    public void aTeamOfLastSeasonIsCarriedOverToItsNewId() throws Exception {
        FavouritesPaperHelper favourites = new FavouritesPaperHelper();
        // Team 81 and the order ["81"] are stored through FavouritesPaperHelper, and blockingFirst
        // finishes each write before the editor opens.
        favourites.writeTeam(new TeamPreview(new Gson().fromJson("{\"team_id\":81}", TeamPreviewResponse.class))).blockingFirst();
        favourites.writeTeamsOrder(new ArrayList<>(List.of("81"))).blockingFirst();

        open();
        // The wait lasts until the slot shows one name and the book's only key is 101, the id that
        // replaced 81.
        waitUntil(() -> shown(R.id.textTeamName).size() == 1 && Paper.book("BOOK_TEAMS").getAllKeys().equals(List.of("101")));
        assertEquals(List.of("Rysi Lesnov"), shown(R.id.textTeamName));
        // The order list is rewritten to the new id as well.
        assertEquals(List.of("101"), Paper.book("BOOK_ORDERS").read("KEY_TEAMS_ORDER"));
    }
}
