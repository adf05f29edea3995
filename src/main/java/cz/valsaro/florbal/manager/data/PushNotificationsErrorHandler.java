/*
 * Error-mapping step that casts the incoming value to Throwable, passes it to
 * PushNotificationsManager.handleNotificationError and then returns null instead of a replacement
 * value.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

public final class PushNotificationsErrorHandler implements Function {
  public static final PushNotificationsErrorHandler instance = new PushNotificationsErrorHandler();

  private PushNotificationsErrorHandler() {
  }

  public Object apply(Object error) throws Exception {
    PushNotificationsManager.handleNotificationError((Throwable) error);
    return null;
  }
}
