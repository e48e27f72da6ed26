/*
 * Supplies DevicePerformanceHelperImpl objects to Dagger. create stores a Context provider, and
 * each get asks it for a Context and hands that to newInstance, which runs the constructor.
 */
package jp.co.valvilio.ichiba.framework.device;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;

public final class DevicePerformanceHelperImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public DevicePerformanceHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePerformanceHelperImpl get() {
    // Nothing is cached here, so every call constructs a separate helper.
    return newInstance(contextProvider.get());
  }

  public static DevicePerformanceHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new DevicePerformanceHelperImpl_Factory(contextProvider);
  }

  public static DevicePerformanceHelperImpl newInstance(Context context) {
    return new DevicePerformanceHelperImpl(context);
  }
}
