/*
 * Builds a RequestDialogUtility by reading a NotificationSettingsManager from its provider and
 * passing it to the constructor through newInstance.
 */
package jp.co.valvilio.ichiba.notification.permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;

public final class RequestDialogUtility_Factory implements Factory<RequestDialogUtility> {
  public Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  /**
   * Every call resolves the provider and builds a new utility; nothing is cached.
   */
  @Override
  public RequestDialogUtility get() {
    return newInstance(notificationSettingsManagerProvider.get());
  }

  /**
   * Passes the manager straight to the constructor, so callers can build the utility without a
   * provider.
   */
  public static RequestDialogUtility newInstance(
      NotificationSettingsManager notificationSettingsManager) {
    return new RequestDialogUtility(notificationSettingsManager);
  }
}
