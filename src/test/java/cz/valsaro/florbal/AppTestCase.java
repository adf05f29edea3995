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
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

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

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in, started on a free port of this machine
 * for each test class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {

    @BeforeClass
    public static void startStandInServer() throws Exception {
        System.setProperty("florbal.api.url", StandInServer.start(0));
    }

    @AfterClass
    public static void stopStandInServer() {
        StandInServer.stop();
    }

    /**
     * The host's part: the OS creates the content providers that the manifest declares (Firebase's
     * and Picasso's initialisers among them) before the app runs; Robolectric leaves that to the test.
     */
    @Before
    public void createManifestProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cz.valsaro.florbal.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "cz.valsaro.florbal.com.squareup.picasso");
    }

    /**
     * Runs what the test's last steps posted to the main looper, which Robolectric would drop: a
     * tap through ButterKnife posts the re-enabling of all taps, and a later test would get none.
     */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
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
     * results and its timers run on the main looper (whose clock moves on 100 ms a step).
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("the app did not get there in time");
    }

    /**
     * Taps a drawer item of the main screen as the user does: opens the drawer, taps the item and
     * lets the drawer close (its slide is not animated here).
     */
    protected static void openDrawerItem(MainActivity activity, int itemId) {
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
