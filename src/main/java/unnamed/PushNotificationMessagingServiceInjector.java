package unnamed;

import jp.co.valvilio.ichiba.feature.notification.push.PushNotificationMessagingService;

/**
 * Hilt_PushNotificationMessagingService casts its component to this in order to inject
 * PushNotificationMessagingService.
 */
public interface PushNotificationMessagingServiceInjector {
  void inject(PushNotificationMessagingService pushNotificationMessagingService);
}
