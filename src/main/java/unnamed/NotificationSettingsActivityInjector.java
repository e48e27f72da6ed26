package unnamed;

import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsActivity;

/**
 * Hilt_NotificationSettingsActivity casts its component to this in order to inject
 * NotificationSettingsActivity.
 */
public interface NotificationSettingsActivityInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
