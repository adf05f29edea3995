/*
 * Error-mapping step that casts the incoming value to Throwable, passes it to
 * PushNotificationsManager.swallowNotificationError and then returns null instead of a value.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

public final class PushNotificationsErrorSwallower implements Function {
  public static final PushNotificationsErrorSwallower instance = new PushNotificationsErrorSwallower();

  private PushNotificationsErrorSwallower() {
  }

  public Object apply(Object error) throws Exception {
    PushNotificationsManager.swallowNotificationError((Throwable) error);
    return null;
  }
}
