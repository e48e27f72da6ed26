/*
 * Sets the notificationSettingsManager field of a NotificationSettingsFragment: injectMembers
 * reads one value from the provider and hands it to the static setter, which writes the field
 * directly. The fragment's loadSettings calls fetchConfigs on this field, so it must be set before
 * a load starts.
 */
package jp.co.valvilio.android.notification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  public Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.NotificationSettingsFragment.notificationSettingsManager")
  public static void injectNotificationSettingsManager(NotificationSettingsFragment instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }
}
