/*
 * Tests the just-playing screen opened from MainActivity's drawer: the rows of the live tab with
 * their buttons, and the results of the played tab. openJustPlaying and playedMatches both open
 * the drawer item, wait for the wanted RecyclerView and then for more than two items.
 * playedMatches first moves the ViewPager to its second page. It is public static so
 * MatchResultDetailActivityTest can start from a played match. tap clicks a view and returns the
 * intent that click started.
 */
package cz.valsaro.florbal.fragment.justplaying;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.online.OnlineActivity;
import cz.valsaro.florbal.activity.results.MatchResultDetailActivity;
import cz.valsaro.florbal.activity.schedule.HlasenkaActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class JustPlayingFragmentTest extends AppTestCase {

    /**
     * The list id picks which tab's RecyclerView is awaited; more than two items guarantees that
     * position 2 exists for the tests.
     */
    private static RecyclerView openJustPlaying(int list) throws Exception {
        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerJustPlaying);
        waitUntil(() -> main.findViewById(list) != null);
        RecyclerView matches = main.findViewById(list);
        waitUntil(() -> matches.getAdapter().getItemCount() > 2);
        return matches;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent tap(View button) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a tap once a frame
        button.performClick();
        return nextStartedActivity();
    }

    @Test
    public void liveTabShowsRunningAndUpcomingMatchesWhoseButtonsLeadOn() throws Exception {
        RecyclerView live = openJustPlaying(R.id.recyclerLiveMatches);

        // Position 0 is a header row, and position 2 is a running match.
        assertEquals("Právě se hraje", text(row(live, 0), R.id.textTransparentHeader));
        View running = row(live, 2);
        assertEquals("Sokoli Brodín", text(running, R.id.textHome));
        assertEquals("2. třetina", text(running, R.id.textResultCurrentPart));
        // Clicking the whole running row opens the match detail. Its online button opens
        // OnlineActivity with the match id in ARG_MATCH.
        assertEquals(MatchResultDetailActivity.class.getName(), tap(running).getComponent().getClassName());
        Intent online = tap(row(live, 2).findViewById(R.id.buttonOnline));
        assertEquals(OnlineActivity.class.getName(), online.getComponent().getClassName());
        assertEquals(5034, online.getIntExtra("ARG_MATCH", 0));

        // The scan stops at the first row of view type 4, which the test expects to show a home
        // team and a ticket button. The live data must contain such a row.
        int upcoming = 0;
        while (live.getAdapter().getItemViewType(upcoming) != 4) {
            upcoming++;
        }
        View planned = row(live, upcoming);
        assertEquals("Vydry Kamenov ženy", text(planned, R.id.textScheduleHome));
        assertEquals("https://vstupenky.example/zapas/46", tap(planned.findViewById(R.id.buttonTickets)).getDataString());
        // The scan goes on from that position until a row of view type 4 shows its report button;
        // rows of that type with the button hidden are passed over.
        while (live.getAdapter().getItemViewType(upcoming) != 4
                || row(live, upcoming).findViewById(R.id.imageButtonHlasenka).getVisibility() != View.VISIBLE) {
            upcoming++;
        }
        assertEquals(HlasenkaActivity.class.getName(), tap(row(live, upcoming).findViewById(R.id.imageButtonHlasenka)).getComponent().getClassName());
    }

    /** Just playing's Played tab, reached from the drawer, with its results shown. */
    public static RecyclerView playedMatches() throws Exception {
        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerJustPlaying);
        // The pager must exist before it is switched, without smooth scrolling, to the played
        // page.
        waitUntil(() -> main.findViewById(R.id.viewPagerJustPlaying) != null);
        ((ViewPager) main.findViewById(R.id.viewPagerJustPlaying)).setCurrentItem(1, false);
        waitUntil(() -> main.findViewById(R.id.recyclerPlayedMatches) != null);
        RecyclerView played = main.findViewById(R.id.recyclerPlayedMatches);
        // More than two items guarantees that the header and the first result rows are present.
        waitUntil(() -> played.getAdapter().getItemCount() > 2);
        return played;
    }

    @Test
    public void playedTabListsTheDaysResultsLeadingToTheirDetail() throws Exception {
        RecyclerView played = playedMatches();

        // Row 0 is the round header, and row 1 is the first result, whose click opens the match
        // detail.
        assertEquals("1. liga mužů – 4. kolo", text(row(played, 0), R.id.textTransparentHeader));
        View match = row(played, 1);
        assertEquals("Sovy Podhrad 2:1 Kuny Lomnička",
                text(match, R.id.textHome) + " " + text(match, R.id.textResultScore) + " " + text(match, R.id.textAway));
        assertEquals(MatchResultDetailActivity.class.getName(), tap(match).getComponent().getClassName());
    }
}
