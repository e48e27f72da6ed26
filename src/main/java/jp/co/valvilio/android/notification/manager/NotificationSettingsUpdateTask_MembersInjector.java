/*
 * Fills the notificationSettingsManager field of a NotificationSettingsUpdateTask with a value
 * drawn from managerProvider.
 */
package jp.co.valvilio.android.notification.manager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationSettingsUpdateTask_MembersInjector implements MembersInjector<NotificationSettingsUpdateTask> {
  public Provider<NotificationSettingsManager> managerProvider;

  @Override
  public void injectMembers(NotificationSettingsUpdateTask instance) {
    // The provider is queried on each injection, so managerProvider must be set before this runs.
    injectSettingsManager(instance, managerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask.notificationSettingsManager")
  public static void injectSettingsManager(NotificationSettingsUpdateTask instance, NotificationSettingsManager settingsManager) {
    instance.notificationSettingsManager = settingsManager;
  }
}
