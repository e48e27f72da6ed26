/*
 * Sets the notificationManager field of a NotificationRefreshTask: injectMembers takes one value
 * from the provider and passes it to the static setter, which assigns the field directly and can
 * also be called alone with any NotificationManager.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;

public final class NotificationRefreshTask_MembersInjector implements MembersInjector<NotificationRefreshTask> {
  public Provider<NotificationManager> notificationManagerProvider;

  @Override
  public void injectMembers(NotificationRefreshTask instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationRefreshTask.notificationManager")
  public static void injectNotificationManager(NotificationRefreshTask instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
