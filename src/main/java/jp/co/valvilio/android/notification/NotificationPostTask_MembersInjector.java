/*
 * Sets the two injected fields of a NotificationPostTask from providers: injectMembers takes one
 * value from each provider and hands it to a static setter that writes the field directly. The
 * static setters can also be called alone with values obtained elsewhere.
 */
package jp.co.valvilio.android.notification;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationPostTask_MembersInjector implements MembersInjector<NotificationPostTask> {
  /**
   * Neither provider field is set in this class, so both must be assigned before injectMembers
   * runs.
   */
  public Provider<PushNotificationManager> pushNotificationManagerProvider;

  public Provider<RequestQueue> requestQueueProvider;

  @Override
  public void injectMembers(NotificationPostTask instance) {
    // The push manager is set before the request queue, one get() call per provider on each
    // injectMembers call.
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationPostTask.pushNotificationManager")
  public static void injectPushNotificationManager(NotificationPostTask instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationPostTask.requestQueue")
  public static void injectRequestQueue(NotificationPostTask instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }
}
