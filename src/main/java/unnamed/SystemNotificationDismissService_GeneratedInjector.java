package unnamed;

import jp.co.valvilio.ichiba.feature.notification.system.dismiss.SystemNotificationDismissService;

/**
 * Hilt_SystemNotificationDismissService casts its component to this in order to inject
 * SystemNotificationDismissService.
 */
public interface SystemNotificationDismissService_GeneratedInjector {
  void injectSystemNotificationDismissService(SystemNotificationDismissService systemNotificationDismissService);
}
