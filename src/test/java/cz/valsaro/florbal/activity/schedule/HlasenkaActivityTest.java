/*
 * Checks the report screen opened from a row of the live just-playing list. The test installs a
 * maps app, opens just playing from the drawer, and scans the live list for the first row of view
 * type 4 whose report button is visible. It then starts HlasenkaActivity with the intent that
 * click launched. The organizer, arena and contact texts are asserted, and each contact or action
 * tap is reduced to an action-plus-data string. Last, the ViewPager is moved to its second page to
 * read a row of the match list.
 */
package cz.valsaro.florbal.activity.schedule;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.PlayServicesHost;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play services availability and the map view are replaced by the PlayServicesHost shadows for
 * this screen.
 */
@Config(shadows = {PlayServicesHost.ShadowGoogleApiAvailability.class, PlayServicesHost.ShadowMapView.class})
public class HlasenkaActivityTest extends AppTestCase {

    private static String text(HlasenkaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Turns the started intent into "ACTION data" with the android.intent.action. prefix dropped,
    // so a dial tap reads "DIAL tel:…". A chooser carries its real intent in EXTRA_INTENT, so for
    // the email tap the data comes from that wrapped intent and the result reads "CHOOSER
    // mailto:…".
    private static String tap(HlasenkaActivity activity, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a tap once a frame
        activity.findViewById(id).performClick();
        Intent intent = nextStartedActivity();
        return intent.getAction().replace("android.intent.action.", "") + " " + (Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData() : intent.getData());
    }

    @Test
    public void reportButtonOpensTheTournamentsReport() throws Exception {
        // Installed before anything opens, so the navigate tap further down has a maps app to take
        // its geo VIEW intent.
        PlayServicesHost.installMapsApp();

        MainActivity main = start(MainActivity.class);
        openDrawerItem(main, R.id.drawerJustPlaying);
        waitUntil(() -> main.findViewById(R.id.recyclerLiveMatches) != null);
        RecyclerView live = main.findViewById(R.id.recyclerLiveMatches);
        waitUntil(() -> live.getAdapter().getItemCount() > 2);
        View report = null;
        // The loop stops only once a visible report button is found, so the live data must hold
        // such a row.
        for (int i = 0; report == null; i++) {
            // Only rows of view type 4 are searched for the report button; any other row yields
            // null.
            View button = live.getAdapter().getItemViewType(i) == 4 ? row(live, i).findViewById(R.id.imageButtonHlasenka) : null;
            // A row whose button exists but is not VISIBLE leaves report null, so the search moves
            // on to the next position.
            report = button != null && button.getVisibility() == View.VISIBLE ? button : null;
        }
        report.performClick();

        HlasenkaActivity activity = start(HlasenkaActivity.class, nextStartedActivity());
        // The report fills in after the activity starts, so the organizer field is waited on
        // before any text is asserted.
        waitUntil(() -> text(activity, R.id.textHlasenkaOrganizer).length() > 0);
        assertEquals("Srnky Polnov", text(activity, R.id.textHlasenkaOrganizer));
        assertEquals("Sportovní hala Jižín", text(activity, R.id.textHlasenkaArena));
        assertEquals("Tereza Sýkorová", text(activity, R.id.textHlasenkaPerson));
        assertEquals("DIAL tel:+420 600 100 610", tap(activity, R.id.textHlasenkaArenaPhone));
        assertEquals("DIAL tel:+420 600 100 601", tap(activity, R.id.textHlasenkaMobile));
        assertEquals("CHOOSER mailto:info@srnky-polnov.example", tap(activity, R.id.textHlasenkaEmail));
        String navigate = tap(activity, R.id.buttonNavigate);
        // Only the start of the geo coordinates and the place label in parentheses are checked.
        // The exact digits between them are left free.
        assertTrue(navigate, navigate.startsWith("VIEW geo:48.97") && navigate.endsWith("(Sportovní hala Jižín)"));
        assertEquals("VIEW https://vstupenky.example/turnaj-62", tap(activity, R.id.buttonTickets));

        ((ViewPager) activity.findViewById(R.id.viewPagerHlasenka)).setCurrentItem(1, false);
        // The match list sits on the pager's second page, switched to without smooth scrolling.
        // The list is read only once it holds at least two items.
        RecyclerView matches = activity.findViewById(R.id.recyclerHlasenkaMatches);
        waitUntil(() -> matches.getAdapter().getItemCount() > 1);
        // Row 1's home team is expected to be the same club that the first page names as
        // organizer.
        assertEquals("Srnky Polnov", ((TextView) row(matches, 1).findViewById(R.id.textScheduleHome)).getText().toString());
    }
}
