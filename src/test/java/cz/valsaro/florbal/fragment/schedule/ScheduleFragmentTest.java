/*
 * Tests the schedule opened from the drawer and inside a representation detail. It covers week
 * paging by scrolling, switching authority with the spinner, the stored bell state, and the date
 * picker. rows turns each match row (view type 4) into "time/arena home team", so a duplicated
 * match shows up as a repeated string. pick replaces RxJava's io scheduler with a TestScheduler so
 * downloads finish only when triggered inside each poll, after the looper has handled the cleared
 * list. The handler is reset in a finally block.
 */
package cz.valsaro.florbal.fragment.schedule;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.activity.representation.RepresentationDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleFragmentTest extends AppTestCase {

    private static RecyclerView openSchedule(MainActivity main) throws Exception {
        openDrawerItem(main, R.id.drawerSchedule);
        waitUntil(() -> main.findViewById(R.id.recyclerSchedule) != null);
        RecyclerView schedule = main.findViewById(R.id.recyclerSchedule);
        // It waits for more than one item, since the list shows more than a single row only once
        // data has arrived.
        waitUntil(() -> schedule.getAdapter().getItemCount() > 1);
        return schedule;
    }

    private static List<String> rows(RecyclerView list) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only view type 4 rows are matches; headers and loading rows are skipped.
            if (list.getAdapter().getItemViewType(i) == 4) {
                View row = row(list, i);
                rows.add(text(row, R.id.textScheduleTimeArena) + " " + text(row, R.id.textScheduleHome));
            }
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int bell(RecyclerView schedule) throws Exception {
        // The bell is read by the resource id its drawable was created from. Row 1 is the first
        // match, under the header at row 0.
        return shadowOf(((ImageButton) row(schedule, 1).findViewById(R.id.imageButtonNotification)).getDrawable()).getCreatedFromResId();
    }

    private static void scrollToTheEnd(RecyclerView list) throws Exception {
        // One large scroll reaches the end, then the test waits until the last item is no longer
        // the loading row (type 1).
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) != 1);
    }

    private static void collectDays(View view, List<CheckedTextView> days) {
        // Only day cells actually on screen are kept. The visible-rect check drops cells laid out
        // outside the visible area.
        if (view instanceof CheckedTextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            days.add((CheckedTextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectDays(((ViewGroup) view).getChildAt(i), days);
        }
    }

    @Test
    public void scheduleListsTheAuthoritysWeekAndTheNextWeeksAsItScrolls() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView schedule = openSchedule(main);
        assertEquals("Superliga mužů – Play-off – Semifinále – 3. zápas", text(row(schedule, 0), R.id.textTransparentHeader));
        assertEquals("Sokoli Brodín", text(row(schedule, 1), R.id.textScheduleHome));

        int firstWeek = schedule.getAdapter().getItemCount();
        scrollToTheEnd(schedule);
        // Scrolling to the end must append the following week's rows.
        assertTrue(schedule.getAdapter().getItemCount() > firstWeek);

        Spinner authorities = main.findViewById(R.id.spinnerSchedule);
        assertEquals(6, authorities.getCount());
        // Six authorities are offered, and position 2 swaps the list to Representation matches.
        authorities.setSelection(2, false); // Representation
        waitUntil(() -> schedule.getAdapter().getItemCount() > 1);
        assertEquals("Národní tým mužů", text(row(schedule, 1), R.id.textScheduleHome));
    }

    /**
     * Picks the authority at this position and scrolls on until a row names this team. Its
     * downloads are answered only after the main looper has laid out the cleared list, as on a
     * phone's network.
     */
    private static List<String> pick(MainActivity main, RecyclerView schedule, int position, String team) throws Exception {
        TestScheduler network = new TestScheduler();
        // Every io subscription from now on queues on network and runs only when triggerActions is
        // called.
        RxJavaPlugins.setIoSchedulerHandler(io -> network);
        try {
            ((Spinner) main.findViewById(R.id.spinnerSchedule)).setSelection(position, false);
            waitUntil(() -> {
                // Each poll releases queued downloads and then checks the rows, so responses land
                // between looper turns.
                network.triggerActions();
                try {
                    return rows(schedule).toString().contains(team);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
            return rows(schedule);
        } finally {
            // Resetting first and then flushing lets any download still queued complete, so no
            // subscription is left waiting.
            RxJavaPlugins.reset();
            network.triggerActions();
        }
    }

    @Test
    public void anAuthorityPickedListsEachWeekOnce() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView schedule = openSchedule(main);
        // Representation's last match, the juniors' in two weeks
        List<String> rows = pick(main, schedule, 2, "Národní tým juniorek");
        // A set the same size as the list proves no match row repeats; the message prints the rows
        // if one does.
        assertEquals(rows.toString(), new HashSet<>(rows).size(), rows.size());
    }

    @Test
    public void anAuthorityPickedAfterOneRanOutOfWeeksPagesOn() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView schedule = openSchedule(main);
        // Jih's last match leaves the next week empty. After scrolling past it, picking authority
        // 0 must still page on two weeks to the juniors' match.
        pick(main, schedule, 4, "Lasice Jižín"); // Jih's last match, then an empty week
        scrollToTheEnd(schedule);
        pick(main, schedule, 0, "Národní tým juniorek"); // two weeks on
    }

    @Test
    public void rowsShowTheBellStateStoredForTheirMatch() throws Exception {
        RecyclerView schedule = openSchedule(start(MainActivity.class));
        assertEquals(R.drawable.ic_notifications_on, bell(schedule));
        // The click toggles the stored state from on to off.
        row(schedule, 1).findViewById(R.id.imageButtonNotification).performClick();
        assertEquals(R.drawable.ic_notification_off, bell(schedule));

        // A fresh activity must read the off state back, which shows the choice is stored beyond
        // the first activity.
        RecyclerView again = openSchedule(start(MainActivity.class));
        assertEquals(R.drawable.ic_notification_off, bell(again));
    }

    @Test
    public void datePickerEnablesTheMatchDaysAndStartsTheScheduleOnThePickedDay() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView schedule = openSchedule(main);
        ((Spinner) main.findViewById(R.id.spinnerSchedule)).setSelection(2, false); // Representation
        waitUntil(() -> schedule.getAdapter().getItemCount() > 1);
        shadowOf(main).clickMenuItem(R.id.scheduleStartDate);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ScheduleDateDialog") != null);
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ScheduleDateDialog"))
                .requireDialog().getWindow().getDecorView();

        List<CheckedTextView> days = new ArrayList<>();
        // Cells are collected again on each poll until one is enabled but not checked, which shows
        // the match days have been applied.
        waitUntil(() -> {
            days.clear();
            collectDays(dialog, days);
            return days.stream().anyMatch(day -> day.isEnabled() && !day.isChecked());
        });
        Set<String> enabled = new HashSet<>();
        days.stream().filter(View::isEnabled).forEach(day -> enabled.add(day.getText().toString()));
        Calendar today = Calendar.getInstance();
        // Today must be enabled, and fewer days enabled than shown, so only some days can be
        // picked.
        assertTrue(enabled + "", enabled.contains(String.valueOf(today.get(Calendar.DAY_OF_MONTH)))
                && enabled.size() < days.size());

        // reduce keeps the last enabled day in view order.
        CheckedTextView last = days.stream().filter(View::isEnabled).reduce((first, second) -> second).get();
        last.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.buttonScheduleOk).performClick();
        waitUntil(() -> schedule.getAdapter().getItemCount() > 1);
        // the day only: near a month's end the last match day shown may lie in the next month
        assertTrue(rows(schedule).get(0), rows(schedule).get(0).startsWith(last.getText() + ". "));
    }

    @Test
    public void representationScheduleListsEachMatchOnceAsItScrolls() throws Exception {
        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerRepresentation);
        waitUntil(() -> main.findViewById(R.id.recyclerRepresentation) != null);
        row(main.findViewById(R.id.recyclerRepresentation), 0).performClick();
        RepresentationDetailActivity detail = start(RepresentationDetailActivity.class, nextStartedActivity());
        ((ViewPager) detail.findViewById(R.id.viewPagerRepresentation)).setCurrentItem(1, false);
        waitUntil(() -> detail.findViewById(R.id.recyclerSchedule) != null);
        RecyclerView schedule = detail.findViewById(R.id.recyclerSchedule);
        waitUntil(() -> schedule.getAdapter().getItemCount() > 1);

        scrollToTheEnd(schedule);
        List<String> rows = rows(schedule);
        // After scrolling through, no match repeats and more than one is listed.
        assertEquals(rows.toString(), new HashSet<>(rows).size(), rows.size());
        assertTrue(rows.toString(), rows.size() > 1);
    }
}
