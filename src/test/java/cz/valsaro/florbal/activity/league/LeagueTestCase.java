package cz.valsaro.florbal.activity.league;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.robolectric.Robolectric;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.spinner.SpinnerItem;
import io.paperdb.Paper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Reaches leagues as the user does: the drawer's Leagues or Results, then a quick button or the
 * spinners, and starts the detail screen with the intent the app built.
 */
public abstract class LeagueTestCase extends AppTestCase {

    @Before
    public void noFavouriteLeagues() {
        Paper.book("BOOK_LEAGUES").destroy();
        Paper.book("BOOK_ORDERS").destroy();
    }

    protected static MainActivity search(int drawerItem) {
        MainActivity main = start(MainActivity.class);
        main.onNavigationItemSelected(drawerItem);
        main.changeSelectedItem();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static Intent pickQuickButton(int drawerItem, int button) throws Exception {
        search(drawerItem).findViewById(button).performClick();
        return startedIntent();
    }

    /** Picks a national league, or with a region first the region and then one of its leagues. */
    protected static Intent pickLeague(int drawerItem, String region, String league) throws Exception {
        MainActivity main = search(drawerItem);
        if (region != null) {
            select(main.findViewById(R.id.spinnerRegion), region);
            select(main.findViewById(R.id.spinnerRegionalLeagues), league);
        } else {
            select(main.findViewById(R.id.spinnerNationalLeagues), league);
        }
        return startedIntent();
    }

    private static void select(Spinner spinner, String text) throws Exception {
        int[] position = {-1};
        waitUntil(() -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (((SpinnerItem) spinner.getItemAtPosition(i)).getSpinnerText().equals(text)) {
                    position[0] = i;
                }
            }
            return position[0] > 0;
        });
        // as a pick in the drop-down: the spinner tells its listener on its next layout
        spinner.setSelection(position[0], false);
    }

    protected static Intent startedIntent() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    protected static BaseLeagueDetailActivity startDetail(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<BaseLeagueDetailActivity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** Shows the tab of that title, as a tap on it does. */
    protected static void showTab(Activity activity, String title) {
        ViewPager pager = activity.findViewById(R.id.viewPagerLeague);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (pager.getAdapter().getPageTitle(i).toString().equals(title)) {
                pager.setCurrentItem(i, false);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    protected static String currentTab(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPagerLeague);
        return pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString();
    }

    /** The texts of the views of that id under the view, in layout order. */
    protected static java.util.List<String> texts(View view, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(view, id, out);
        return out;
    }

    private static void collect(View view, int id, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Superliga mužů (regular season, group round, play-off) opened on the tab of that title. */
    protected static BaseLeagueDetailActivity superligaTab(String tab) throws Exception {
        BaseLeagueDetailActivity league = startDetail(pickQuickButton(R.id.drawerLeagues, R.id.buttonTipsportSuperliga));
        showTab(league, tab);
        return league;
    }

    /** The item view of a list that shows that text (its first one). */
    protected static View row(View list, int id, String text) {
        View[] found = new View[1];
        find(list, id, text, found);
        View view = found[0];
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row with " + text);
        }
        return view;
    }

    private static void find(View view, int id, String text, View[] found) {
        if (found[0] == null && view.getId() == id && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found[0] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, text, found);
            }
        }
    }

    /** The view of the tab currently shown. */
    protected static View currentPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPagerLeague);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
