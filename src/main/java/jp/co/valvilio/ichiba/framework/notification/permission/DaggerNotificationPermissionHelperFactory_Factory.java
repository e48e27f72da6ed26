package jp.co.valvilio.ichiba.framework.notification.permission;

import java.util.Map;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Singles;

/**
 * Builds a DaggerNotificationPermissionHelperFactory from a map of helper classes to providers.
 * The map values stay providers, so no helper is built here.
 */
public final class DaggerNotificationPermissionHelperFactory_Factory implements Provider3<DaggerNotificationPermissionHelperFactory> {
  private final Provider3<Map<Class<? extends NotificationPermissionHelper>, Provider4<NotificationPermissionHelper>>> mapProvider;

  public static DaggerNotificationPermissionHelperFactory_Factory create(
      Provider4<Map<Class<? extends NotificationPermissionHelper>, Provider4<NotificationPermissionHelper>>> mapProvider) {
    // A Provider4 is passed through Singles.wrap so it fits the Provider3 field.
    return new DaggerNotificationPermissionHelperFactory_Factory(Singles.wrap(mapProvider));
  }

  public static DaggerNotificationPermissionHelperFactory_Factory create(
      Provider3<Map<Class<? extends NotificationPermissionHelper>, Provider4<NotificationPermissionHelper>>> mapProvider) {
    return new DaggerNotificationPermissionHelperFactory_Factory(mapProvider);
  }

  @Override
  public DaggerNotificationPermissionHelperFactory get() {
    // The map is fetched again on every call, so each result gets whatever the provider returns at
    // that moment.
    return newInstance(mapProvider.get());
  }

  public DaggerNotificationPermissionHelperFactory_Factory(
      Provider3<Map<Class<? extends NotificationPermissionHelper>, Provider4<NotificationPermissionHelper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static DaggerNotificationPermissionHelperFactory newInstance(
      Map<Class<? extends NotificationPermissionHelper>, Provider4<NotificationPermissionHelper>> map) {
    return new DaggerNotificationPermissionHelperFactory(map);
  }
}
