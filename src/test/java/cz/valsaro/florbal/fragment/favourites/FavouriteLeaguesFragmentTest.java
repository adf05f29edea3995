/*
 * Tests the favourite-leagues editor of FavouritesActivity, where leagues are added by picking
 * from a national spinner or from a region spinner followed by a regional-leagues spinner. The
 * BOOK_LEAGUES and BOOK_ORDERS Paper books are cleared before each test. open starts the editor,
 * names reads the league names of the shown slots, and snackbar reads any current snackbar text.
 * pick selects a spinner position and waits for the slot count that should follow. The single test
 * adds two leagues, picks one again to get the duplicate snackbar, then restarts the editor and
 * checks that the order survived.
 */
package cz.valsaro.florbal.fragment.favourites;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import io.paperdb.Paper;

import static org.junit.Assert.assertEquals;

public class FavouriteLeaguesFragmentTest extends AppTestCase {

    /**
     * Both fields are reassigned by each open, so after a restart they point at the new activity.
     */
    private FavouritesActivity activity;
    private RecyclerView slots;

    @Before
    public void clearFavourites() {
        // Paper is set up first so both books can be destroyed before any activity has started.
        Paper.init(RuntimeEnvironment.getApplication());
        for (String book : new String[]{"BOOK_LEAGUES", "BOOK_ORDERS"}) {
            Paper.book(book).destroy();
        }
    }

    private void open() throws Exception {
        activity = start(FavouritesActivity.class, FavouritesActivity.createStartIntent(
                Robolectric.buildActivity(MainActivity.class).get(), FlorbalItemType.FAVOURITE_LEAGUES));
        slots = activity.findViewById(R.id.recyclerFavourites);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so names lists the slots currently shown, in screen
        // order.
        for (int i = 0; i < slots.getChildCount(); i++) {
            names.add(((TextView) slots.getChildAt(i).findViewById(R.id.textLeagueName)).getText().toString());
        }
        return names;
    }

    private String snackbar() {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is on screen.
        return text == null ? null : text.getText().toString();
    }


    /**
     * Each item's view is built from the spinner's adapter, to read the text the dropdown would
     * show.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString());
        }
        return items;
    }

    private void pick(int spinner, int position, int namesAfter) throws Exception {
        Spinner view = activity.findViewById(spinner);
        // picked as a user would: once the spinner shows the list and the favourites have loaded
        // (a league picked before would be lost when the earlier read of the favourites lands)
        View favouritesProgress = activity.findViewById(R.id.loadingFavourites).findViewById(R.id.progressLoadingView);
        // Three conditions must hold before selecting: the favourites progress view is not
        // VISIBLE, the adapter has the position, and no layout is pending.
        waitUntil(() -> favouritesProgress.getVisibility() != View.VISIBLE
                && view.getAdapter().getCount() > position && !view.isLayoutRequested());
        view.setSelection(position);
        // namesAfter is the slot count the pick should leave. For a region or a duplicate, that
        // count equals the one before the pick.
        waitUntil(() -> names().size() == namesAfter);
    }

    @Test
    public void leaguesAreAddedByTheSpinnersOnceEachAndKeepTheirOrderAfterARestart() throws Exception {
        open();
        // Position 3 of the national spinner becomes the first favourite, leaving one slot.
        pick(R.id.spinnerNationalLeagues, 3, 1);
        assertEquals("1. liga mužů – Skupina Západ", items(activity.findViewById(R.id.spinnerNationalLeagues)).get(3));
        // Choosing a region adds no league (the count stays at 1) but fills the regional spinner
        // that is used next.
        pick(R.id.spinnerRegion, 1, 1);
        pick(R.id.spinnerRegionalLeagues, 1, 2);
        // The regional league, added last, comes first, ahead of the national one.
        assertEquals(List.of("Oblastní liga Sever", "1. liga mužů – Skupina Západ"), names());

        // Picking national position 3 again leaves two slots and must raise the
        // already-a-favourite snackbar.
        pick(R.id.spinnerNationalLeagues, 3, 2);
        waitUntil(() -> "Tato soutěž už je v oblíbených".equals(snackbar()));

        activity.finish();
        open();
        // On the second open the favourites load again from BOOK_ORDERS, so the count is waited on
        // before the order is compared.
        waitUntil(() -> names().size() == 2);
        assertEquals(List.of("Oblastní liga Sever", "1. liga mužů – Skupina Západ"), names());
    }
}
