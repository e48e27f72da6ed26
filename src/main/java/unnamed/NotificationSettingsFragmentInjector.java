package unnamed;

import jp.co.valvilio.ichiba.feature.notificationsettings.NotificationSettingsFragment;

/**
 * Hilt_NotificationSettingsFragment casts its component to this in order to inject
 * NotificationSettingsFragment.
 */
public interface NotificationSettingsFragmentInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
