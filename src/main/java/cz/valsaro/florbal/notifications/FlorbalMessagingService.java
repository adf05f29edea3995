/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification.
 * onMessageReceived hands the message to showNotification, which first makes sure the
 * "FLORBAL_DEFAULT" channel exists. It then parses the data map into a PushDataPayload, which may
 * be null, and wraps it in a MainActivity intent behind a PendingIntent. Finally it posts a
 * notification whose title and body come from the message's notification block.
 */
package cz.valsaro.florbal.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.activity.main.MainActivity;
import cz.valsaro.florbal.model.response.push.PushDataPayload;

import java.util.Objects;

public class FlorbalMessagingService extends FirebaseMessagingService {

  /**
   * Log tag for payload parse errors; it evaluates to the class's simple name.
   */
  public static final String NOTIFICATION_TAG = FlorbalMessagingService.class.getSimpleName();

  private Intent createMainIntent(@Nullable PushDataPayload payload) {
    Intent intent = MainActivity.createStartIntent(this, payload);
    // With CLEAR_TOP, tapping the notification closes the activities above an existing
    // MainActivity in the task instead of stacking a new copy on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  /**
   * Channels exist only from API 26 (O); below that, the builder's channel id is ignored. This
   * runs for every message, and registering an id that already exists does not add a second
   * channel.
   */
  private void ensureNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager notificationManager =
              (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      // This id must match the one passed to NotificationCompat.Builder below, or on API 26+ the
      // notification has no channel to post to.
      NotificationChannel channel = new NotificationChannel(
              "FLORBAL_DEFAULT",
              getString(R.string.app_name),
              NotificationManager.IMPORTANCE_DEFAULT);

      channel.setShowBadge(true);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(channel);
      }
    }
  }

  /**
   * Returns null when the message or its data map is null, or when Gson throws
   * JsonSyntaxException, so callers must handle a missing payload.
   */
  @Nullable
  private PushDataPayload parsePayload(RemoteMessage remoteMessage) {
    if (remoteMessage == null || remoteMessage.getData() == null) {
      return null;
    }

    PushDataPayload dataPayload = null;
    try {
      Gson gson = new Gson();
      // Serialising the string map to JSON and back lets Gson fill PushDataPayload fields from map
      // entries whose keys match the field names.
      String json = gson.toJson(remoteMessage.getData());
      dataPayload = gson.fromJson(json, PushDataPayload.class);
    } catch (JsonSyntaxException exc) {
      Log.e(NOTIFICATION_TAG, exc.getLocalizedMessage());
    }
    return dataPayload;
  }

  private void showNotification(RemoteMessage remoteMessage) {
    ensureNotificationChannel();

    PushDataPayload dataPayload = parsePayload(remoteMessage);

    Intent intent = createMainIntent(dataPayload);

    // Request code 0 is the same for every notification, so FLAG_UPDATE_CURRENT replaces the
    // extras of the earlier pending intent with the newest payload. FLAG_ONE_SHOT lets the pending
    // intent fire only once.
    PendingIntent pendingIntent = PendingIntent.getActivity(this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    // A data-only message has no notification block, and in that case the title and text are set
    // to null.
    RemoteMessage.Notification notification = remoteMessage.getNotification();

    NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, "FLORBAL_DEFAULT")
                    .setSmallIcon(R.drawable.ic_launcher_notification)
                    .setColor(ContextCompat.getColor(this, R.color.red))
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(notification != null ? notification.getTitle() : null)
                    .setContentText(notification != null ? notification.getBody() : null);

    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      // The fixed id 0 makes each new notification replace the one already shown rather than
      // adding another.
      notificationManager.notify(0, notificationBuilder.build());
    }
  }


  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    showNotification(remoteMessage);
  }
}
