/*
 * Opens TeamInfoActivity the way a user reaches it, through the team detail's more-info menu item,
 * and checks its texts and the intents its taps start. openFromTeamDetail waits for the team name
 * on the detail screen, clicks the menu item, and starts the info screen with the for-result
 * intent. tap clicks first and then idles the main looper before reading the started intent. The
 * maps app is installed just before the navigate tap, which expects a geo VIEW intent.
 */
package cz.valsaro.florbal.activity.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.PlayServicesHost;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.ShownTexts;
import cz.valsaro.florbal.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 45: the team info behind the team detail's "more info". */
@Config(shadows = {PlayServicesHost.ShadowGoogleApiAvailability.class, PlayServicesHost.ShadowMapView.class})
public class TeamInfoActivityTest extends AppTestCase {

    // The detail is opened for team 101, the team whose contacts are asserted below.
    private static TeamInfoActivity openFromTeamDetail() throws Exception {
        Intent intent = TeamDetailActivity.createStartIntent(Robolectric.buildActivity(MainActivity.class).get(), 101);
        TeamDetailActivity detail = start(TeamDetailActivity.class, intent);
        // The menu item is clicked only after the name shows, so the detail has its team loaded
        // when more info opens.
        waitUntil(() -> ShownTexts.of(detail).contains("Rysi Lesnov"));
        shadowOf(detail).clickMenuItem(R.id.teamMoreInfo);
        // More info is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        return start(TeamInfoActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
    }

    /**
     * ButterKnife takes one click per main-looper turn, and turns clicks back on in a task of that
     * turn: a test that ended before it would leave them off for the next test.
     */
    private static Intent tap(TeamInfoActivity info, int view) {
        // Idling after the click, not before, leaves no pending looper task behind for the next
        // tap or test.
        info.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStartedActivity();
    }

    @Test
    public void showsTheContactsThatDialMailAndBrowse() throws Exception {
        TeamInfoActivity info = openFromTeamDetail();
        assertTrue(ShownTexts.of(info).containsAll(List.of("Rysi Lesnov", "Superliga mužů, 2026/2027", "https://www.rysi-lesnov.example",
                "Tadeáš Doležal", "+420 600 101 201", "info@rysi-lesnov.example", "Lesní 12", "501 01 Lesnov")));
        // the arena, which waits for the map
        waitUntil(() -> ((TextView) info.findViewById(R.id.textHallAddress)).getText().length() > 0);

        Intent dial = tap(info, R.id.textContactPhone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number passes into the tel: URI with its spaces kept.
        assertEquals(Uri.parse("tel:+420 600 101 201"), dial.getData());

        // The email tap starts a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        Intent mail = tap(info, R.id.textContactEmail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:info@rysi-lesnov.example"), mail.getData());

        Intent web = tap(info, R.id.textTeamWww);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://www.rysi-lesnov.example"), web.getData());

        // The maps app goes in just before navigate, the only tap here that produces a geo intent.
        PlayServicesHost.installMapsApp();
        Intent navigate = tap(info, R.id.buttonNavigate);
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // Only the scheme is checked here; the coordinates and label are not compared.
        assertEquals("geo", navigate.getData().getScheme());
    }
}
