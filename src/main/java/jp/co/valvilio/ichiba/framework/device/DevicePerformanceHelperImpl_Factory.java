package jp.co.valvilio.ichiba.framework.device;

import android.content.Context;

import unnamed.InjectProvider;
import unnamed.InternalProvider;
import unnamed.ProviderAdapter;

/**
 * Every get() asks contextProvider for a Context and constructs a fresh
 * DevicePerformanceHelperImpl. No instance is kept here.
 */
public final class DevicePerformanceHelperImpl_Factory implements InternalProvider {
  private final InternalProvider<Context> contextProvider;

  public DevicePerformanceHelperImpl_Factory(InternalProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePerformanceHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DevicePerformanceHelperImpl_Factory create(InjectProvider<Context> contextProvider) {
    // Wrapping lets callers holding an InjectProvider reach the same constructor path.
    return new DevicePerformanceHelperImpl_Factory(ProviderAdapter.wrap(contextProvider));
  }

  public static DevicePerformanceHelperImpl_Factory create(InternalProvider<Context> contextProvider) {
    return new DevicePerformanceHelperImpl_Factory(contextProvider);
  }

  public static DevicePerformanceHelperImpl newInstance(Context context) {
    return new DevicePerformanceHelperImpl(context);
  }
}
