/*
 * Raw-typed map step: the input is cast to List, so a non-list throws ClassCastException; it is
 * then handed to PushNotificationsManager.mapNotificationList and emitted as the same list.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PushNotificationsListMapper implements Function {
  public static final PushNotificationsListMapper instance = new PushNotificationsListMapper();

  private PushNotificationsListMapper() {
  }

  public Object apply(Object notifications) throws Exception {
    List notificationList = (List) notifications;
    PushNotificationsManager.mapNotificationList(notificationList);
    return notificationList;
  }
}
