/*
 * Raw-typed map step: the input is cast to List, so a non-list throws ClassCastException; it then
 * goes to PushNotificationsManager.mapNotificationSlots and the same list is emitted.
 */
package cz.valsaro.florbal.manager.data;

import io.reactivex.functions.Function;

import java.util.List;

public final class PushNotificationsSlotMapper implements Function {
  public static final PushNotificationsSlotMapper instance = new PushNotificationsSlotMapper();

  private PushNotificationsSlotMapper() {
  }

  public Object apply(Object notifications) throws Exception {
    List notificationList = (List) notifications;
    PushNotificationsManager.mapNotificationSlots(notificationList);
    return notificationList;
  }
}
