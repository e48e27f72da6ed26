/*
 * Sets NotificationDismissTask's pushNotificationManager field. injectMembers takes one instance
 * from the provider and assigns it through the static helper. The provider field must be set
 * before injectMembers is called.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushNotificationManager;

public final class NotificationDismissTask_MembersInjector
    implements MembersInjector<NotificationDismissTask> {
  public Provider<PushNotificationManager> pushNotificationManagerProvider;

  @Override
  public void injectMembers(NotificationDismissTask instance) {
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationDismissTask.pushNotificationManager")
  public static void injectPushNotificationManager(
      NotificationDismissTask instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }
}
