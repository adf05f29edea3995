package cz.valsaro.florbal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in, started on a free port of this machine
 * for each test class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "cs-rCZ-w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    @BeforeClass
    public static void startStandInServer() throws Exception {
        System.setProperty("florbal.api.url", StandInServer.start(0));
    }

    @AfterClass
    public static void stopStandInServer() {
        StandInServer.stop();
    }

    @Before
    public void createManifestProviders() throws Exception {
        StartApp.createManifestProviders();
    }

    @After
    public void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Lets the app work until the condition holds: its downloads answer on other threads, their
     * results and its timers run on the main looper (whose clock moves on 100 ms a step). A
     * condition that throws while the screen is still filling counts as not yet met.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        RuntimeException last = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the app did not get there in time", last);
    }

    /** ButterKnife drops a click that follows another before the main looper has run. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a drawer item of the main screen as the user does: opens the drawer, taps the item and
     * lets the drawer close (its slide is not animated here).
     */
    public static void openDrawerItem(MainActivity activity, int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
        drawer.closeDrawer(GravityCompat.START, false);
    }

    /** The row shown for the list's item at this position, scrolled into view. */
    protected static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
