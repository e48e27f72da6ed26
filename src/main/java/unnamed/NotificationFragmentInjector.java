package unnamed;

import jp.co.valvilio.ichiba.feature.notification.NotificationFragment;

/**
 * Hilt_NotificationFragment casts its component to this in order to inject NotificationFragment.
 */
public interface NotificationFragmentInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
