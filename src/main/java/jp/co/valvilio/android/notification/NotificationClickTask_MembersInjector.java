/*
 * Sets NotificationClickTask's pushNotificationManager field. injectMembers takes one instance
 * from the provider and assigns it through the static helper. The provider field must be set
 * before injectMembers runs.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationClickTask_MembersInjector
    implements MembersInjector<NotificationClickTask> {
  public Provider<PushNotificationManager> pushNotificationManagerProvider;

  @Override
  public void injectMembers(NotificationClickTask instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationClickTask.pushNotificationManager")
  public static void injectPushNotificationManager(
      NotificationClickTask instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
