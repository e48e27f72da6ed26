/*
 * Supplies NullNotificationPermissionHelper instances to Dagger; the helper takes no dependencies,
 * so one shared factory from create() serves all requests while get() still returns a new helper
 * each time.
 */
package jp.co.valvilio.ichiba.framework.notification.permission;

import dagger.internal.Factory;

public final class NullNotificationPermissionHelper_Factory implements Factory<NullNotificationPermissionHelper> {
  @Override
  public NullNotificationPermissionHelper get() {
    return newInstance();
  }

  public static NullNotificationPermissionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullNotificationPermissionHelper newInstance() {
    return new NullNotificationPermissionHelper();
  }

  public static final class InstanceHolder {
    static final NullNotificationPermissionHelper_Factory INSTANCE = new NullNotificationPermissionHelper_Factory();

    private InstanceHolder() {}
  }
}
