package cz.valsaro.florbal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cz.valsaro.florbal.standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, with Robolectric as its host: runs the API stand-in on this
 * machine, launches the launcher activity (or the one named by the first argument), lets the app
 * go on by itself from screen to screen, and for each screen prints the texts shown and writes a
 * PNG under target/screenshots. Run with {@code mvn -q test-compile exec:exec@start} (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 5;

    public static void main(String[] args) throws Exception {
        System.setProperty("florbal.api.url", StandInServer.start(8089));
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("start.activity", args[0]);
        }
        boolean ok = new JUnitCore().run(StartApp.class).wasSuccessful();
        StandInServer.stop();
        // Robolectric leaves a non-daemon main thread behind
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // as the OS does before the app runs: the content providers of the manifest (Firebase's and Picasso's initialisers)
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "cz.valsaro.florbal.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "cz.valsaro.florbal.com.squareup.picasso");
        String name = System.getProperty("start.activity");
        Intent intent = name == null
                ? application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                : new Intent().setComponent(new ComponentName(application, name));
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // let the app work: its downloads answer on other threads, its timers run on the main looper
            for (int i = 0; i < 30 && (intent = shadowOf(application).getNextStartedActivity()) == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            show(screen, activity);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        System.out.println("== " + screen + ": " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        File file = new File("target/screenshots/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + file);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
