/*
 * Sets the notificationSettingsManager field of a NotificationSettingsRefreshTask: injectMembers
 * resolves the provider once per call and passes the value to the static setter, which writes the
 * field directly. The provider field is public and not set in this class, so it has to be assigned
 * before injectMembers is called.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public final class NotificationSettingsRefreshTask_MembersInjector implements MembersInjector<NotificationSettingsRefreshTask> {
  public Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  @Override
  public void injectMembers(NotificationSettingsRefreshTask instance) {
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationSettingsRefreshTask.notificationSettingsManager")
  public static void injectNotificationSettingsManager(NotificationSettingsRefreshTask instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }
}
