/*
 * Builds a DaggerNotificationPermissionHelperFactory from a map that links each helper class to a
 * provider of that helper. get() resolves the map provider on each call and passes the map to
 * newInstance(), so every get() yields a new instance.
 */
package jp.co.valvilio.ichiba.framework.notification.permission;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerNotificationPermissionHelperFactory_Factory implements Factory<DaggerNotificationPermissionHelperFactory> {
  /**
   * Read lazily in get(), not in the constructor, so the map is fetched only when an instance is
   * requested.
   */
  private final Provider<Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>>> mapProvider;

  public static DaggerNotificationPermissionHelperFactory_Factory create(
      Provider<Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>>> mapProvider) {
    return new DaggerNotificationPermissionHelperFactory_Factory(mapProvider);
  }

  @Override
  public DaggerNotificationPermissionHelperFactory get() {
    return newInstance(mapProvider.get());
  }

  public DaggerNotificationPermissionHelperFactory_Factory(
      Provider<Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  public static DaggerNotificationPermissionHelperFactory newInstance(
      Map<Class<? extends NotificationPermissionHelper>, Provider<NotificationPermissionHelper>> map) {
    return new DaggerNotificationPermissionHelperFactory(map);
  }
}
