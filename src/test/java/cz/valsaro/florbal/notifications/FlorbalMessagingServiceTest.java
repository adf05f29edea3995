/*
 * Feeds FlorbalMessagingService messages shaped like FCM bundles and checks the notification it
 * posts and the MainActivity intent its tap starts. deliver builds a Bundle with an optional gcm.n
 * notification part plus data pairs, wraps it in RemoteMessage and calls onMessageReceived on a
 * freshly created service. deliverAndTap then sends the content intent of notification 0 and
 * returns the activity it started. The second test shows that a data-only message after an
 * unopened one changes the payload behind notification 0.
 */
package cz.valsaro.florbal.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.valsaro.florbal.AppTestCase;
import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.response.push.PushDataPayload;
import cz.valsaro.florbal.model.response.push.PushType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FlorbalMessagingServiceTest extends AppTestCase {

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Hands the service a message as FCM does: a notification part (gcm.n.*) when asked for, and
     * the data keys ("key", "value", ...).
     */
    private static void deliver(boolean withNotification, String... data) {
        Bundle message = new Bundle();
        message.putString("google.message_id", "0:1");
        if (withNotification) {
            message.putString("gcm.n.e", "1");
            message.putString("gcm.n.title", "Florbal");
            message.putString("gcm.n.body", "Something happened");
        }
        // Data comes in key/value pairs, so ("article_id", "12") adds one extra; an odd count runs
        // past the array end on the last key.
        for (int i = 0; i < data.length; i += 2) {
            message.putString(data[i], data[i + 1]);
        }
        Robolectric.buildService(FlorbalMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    /** Delivers a message with a notification part, then taps it; returns the intent the tap starts. */
    public static Intent deliverAndTap(String... data) throws Exception {
        deliver(true, data);
        // Sending the content intent of the notification posted with id 0 acts as the user's tap.
        shadowOf(notificationManager()).getNotification(0).contentIntent.send();
        return nextStartedActivity();
    }

    @Test
    public void aMessageIsShownAndItsTapOpensMainWithThePayload() throws Exception {
        Intent tap = deliverAndTap("msg_type_id", "5", "article_id", "12");

        Notification shown = shadowOf(notificationManager()).getNotification(0);
        assertEquals("Florbal", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Something happened", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("FLORBAL_DEFAULT", shown.getChannelId());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                notificationManager().getNotificationChannel("FLORBAL_DEFAULT").getName());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        PushDataPayload payload = tap.getParcelableExtra("ARG_PUSH_PAYLOAD");
        // msg_type_id "5" arrives as REPRE_ARTICLES, and the article_id string "12" as the int 12.
        assertEquals(PushType.REPRE_ARTICLES, payload.getType());
        assertEquals(12, payload.getArticleId());
    }

    @Test
    public void aDataOnlyMessageAfterAnUntappedOneOpensMainWithItsOwnPayload() throws Exception {
        deliver(true, "msg_type_id", "5", "article_id", "12");
        deliver(false, "msg_type_id", "5", "article_id", "13");

        // Only notification 0 is tapped, yet it opens article 13, so the later data-only message
        // set what that tap delivers.
        shadowOf(notificationManager()).getNotification(0).contentIntent.send();
        PushDataPayload payload = nextStartedActivity().getParcelableExtra("ARG_PUSH_PAYLOAD");
        assertEquals(13, payload.getArticleId());
    }
}
