/*
 * Tests the online match screen: its header, event list, stats, roster, team and table links,
 * periodic refresh, tickets for a planned match, and the message shown for a match with no record.
 * openRunningMatch reaches the screen as a user would, through the live list in the drawer's
 * just-playing section. startAsOnAPhone fixes the order of layout and downloads by swapping
 * RxJava's io scheduler for a TestScheduler. Every test that swaps the scheduler resets the
 * handler in a finally block, so later work uses the normal io scheduler again. Taps on views
 * inside pages go through tap, which idles the main looper first.
 */
package cz.valsaro.florbal.activity.online;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.league.BaseLeagueDetailActivity;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.player.PlayerDetailActivity;
import cz.valsaro.florbal.activity.team.TeamDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnlineActivityTest extends AppTestCase {

    /** The online screen of the first running match, opened by its online button in the live list. */
    private static OnlineActivity openRunningMatch() throws Exception {
        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerJustPlaying);
        waitUntil(() -> main.findViewById(R.id.recyclerLiveMatches) != null);
        RecyclerView live = main.findViewById(R.id.recyclerLiveMatches);
        // Row 2 is the one tapped, so at least three rows must be bound.
        waitUntil(() -> live.getAdapter().getItemCount() > 2);
        row(live, 2).findViewById(R.id.buttonOnline).performClick();
        OnlineActivity online = startAsOnAPhone(nextStartedActivity());
        // The event list and the header are checked separately, and both must be filled before the
        // tests read them.
        waitUntil(() -> events(online).getAdapter().getItemCount() > 0 && text(online, R.id.textHomeTeamName).length() > 0);
        return online;
    }

    /**
     * Starts the screen with its downloads held until its first frame has laid out the tab pages,
     * as on a phone, where a frame comes sooner than an answer; here the answers would come first
     * and the header's match state would reach no page.
     */
    private static OnlineActivity startAsOnAPhone(Intent intent) {
        // A TestScheduler runs nothing until triggerActions is called, so every io subscription
        // made during the start waits in its queue.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            OnlineActivity online = start(OnlineActivity.class, intent);
            // 100 ms of main looper time lets the first frame lay out the tab pages while the
            // downloads are still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return online;
        } finally {
            // The handler is reset before the held work runs, so anything scheduled afterwards
            // uses the real io scheduler. triggerActions then runs the queued downloads on this
            // thread.
            RxJavaPlugins.setIoSchedulerHandler(null);
            network.triggerActions();
        }
    }

    private static RecyclerView events(OnlineActivity online) {
        return online.findViewById(R.id.recyclerOnlineEvents);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Searching from the decor view finds ids in the header and in every tab page that has been
     * laid out.
     */
    private static String text(OnlineActivity online, int id) {
        return text(online.getWindow().getDecorView(), id);
    }

    private static int icon(View row) {
        // Robolectric's shadow reports which resource id the drawable was created from, so the
        // icon can be compared with R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.imageOnlineEvent)).getDrawable()).getCreatedFromResId();
    }

    private static Intent tap(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a tap once a frame
        view.performClick();
        return nextStartedActivity();
    }

    @Test
    public void runningMatchShowsItsHeaderAndTabs() throws Exception {
        OnlineActivity online = openRunningMatch();
        // The header is checked as home name, score and away name joined by spaces, and the period
        // scores line up the same way.
        assertEquals("Sokoli Brodín 2:1 Vydry Kamenov", text(online, R.id.textHomeTeamName) + " "
                + text(online, R.id.textScore) + " " + text(online, R.id.textAwayTeamName));
        assertEquals("1:0 1:1", text(online, R.id.textScorePart1) + " " + text(online, R.id.textScorePart2));

        // events newest first, each with its type's icon
        RecyclerView events = events(online);
        View newest = row(events, 0);
        // The events run newest first. Row 0 is the latest goal, the last row is the start of the
        // first period, and the row two above it is that period's end, so one event lies between
        // them.
        assertTrue(text(newest, R.id.textEventDesc).startsWith("Gól 2:1"));
        assertEquals(R.drawable.ic_event_goal, icon(newest));
        int last = events.getAdapter().getItemCount() - 1;
        assertEquals("Začátek 1. třetiny", text(row(events, last), R.id.textEventDesc));
        assertEquals(R.drawable.ic_event_time, icon(row(events, last)));
        assertEquals("Konec 1. třetiny", text(row(events, last - 2), R.id.textEventDesc));
        assertEquals(R.drawable.ic_event_time_end, icon(row(events, last - 2)));

        RecyclerView stats = online.findViewById(R.id.recyclerOnlineStats);
        assertEquals("Góly", text(row(stats, 0), R.id.textTransparentHeader));
        RecyclerView roster = online.findViewById(R.id.recyclerOnlineRoster);
        assertEquals("Sokoli Brodín", text(row(roster, 0), R.id.textTransparentHeader));
        // Roster row 0 is the home team's header, and row 1 is a player that opens the player
        // detail.
        assertEquals(PlayerDetailActivity.class.getName(), tap(row(roster, 1)).getComponent().getClassName());
        assertEquals("Hala Na Ostrově", text(online, R.id.textOnlineMatchArena));

        // A tap on the home team starts the team detail with team id 102. The 0 default makes a
        // missing extra fail.
        assertEquals(102, tap(online.findViewById(R.id.linearHomeTeam)).getIntExtra("ARG_TEAM_ID", 0));
        assertEquals(TeamDetailActivity.class.getName(), tap(online.findViewById(R.id.linearAwayTeam)).getComponent().getClassName());
        // The idle lets the table button take its tap. Its intent can arrive later, so the test
        // waits for it, and the one-element array carries the result out of the lambda.
        shadowOf(Looper.getMainLooper()).idle();
        online.findViewById(R.id.buttonTable).performClick();
        Intent[] table = new Intent[1];
        waitUntil(() -> (table[0] = nextStartedActivity()) != null);
        assertEquals(BaseLeagueDetailActivity.LeagueSelectionType.TABLE_OF_RESULTS, table[0].getSerializableExtra("ARG_LEAGUE_SELECTION"));
    }

    @Test
    public void eventsOfARunningMatchRefreshEveryThirtySeconds() throws Exception {
        OnlineActivity online = openRunningMatch();
        SwipeRefreshLayout swipe = online.findViewById(R.id.swipeRefreshOnlineEvents);
        assertFalse(swipe.isRefreshing());
        TestScheduler network = new TestScheduler(); // holds the refresh's download until it is checked
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
        try {
            // 30 s of main looper time fires the refresh timer. Its download is held, so the swipe
            // indicator can be seen refreshing before triggerActions lets it finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertTrue(swipe.isRefreshing());
        network.triggerActions();
        waitUntil(() -> !swipe.isRefreshing());
    }

    @Test
    public void plannedMatchOffersItsTickets() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Match 5046 is opened directly by id. Its tickets button sits on page 3 and shows up once
        // the data has loaded.
        OnlineActivity online = start(OnlineActivity.class, OnlineActivity.createStartIntent(main, 5046));
        ((ViewPager) online.findViewById(R.id.viewPagerOnline)).setCurrentItem(3, false);
        View tickets = online.findViewById(R.id.buttonTickets);
        waitUntil(() -> tickets.getVisibility() == View.VISIBLE);
        assertEquals("https://vstupenky.example/zapas/46", tap(tickets).getDataString());
    }

    @Test
    public void matchWithoutAnOnlineRecordShowsOnlineNotStarted() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Match 5056 has no online record, so the events page's loading view shows the not-started
        // message instead of events.
        OnlineActivity online = start(OnlineActivity.class, OnlineActivity.createStartIntent(main, 5056));
        View events = online.findViewById(R.id.loadingOnlineEvents);
        waitUntil(() -> text(events, R.id.textLoadingViewMessage).length() > 0);
        assertEquals("Online přenos ještě nezačal", text(events, R.id.textLoadingViewMessage));
    }
}
