/*
 * Contract for saving a push notification with a success flag, counting saved entries and listing
 * them all.
 */
package jp.co.valvilio.android.notification.push;

import java.util.List;

public interface PushNotificationStoreService {

    boolean save(PushNotification pushNotification);

    int count();

    List<PushNotification> getAll();

}
