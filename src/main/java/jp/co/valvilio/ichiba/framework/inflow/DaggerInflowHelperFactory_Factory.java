package jp.co.valvilio.ichiba.framework.inflow;

import java.util.Map;

import unnamed.ProviderWrapper;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * The map is fetched from mapProvider on each get(), so each DaggerInflowHelperFactory receives
 * whatever map that provider returns at the time.
 */
public final class DaggerInflowHelperFactory_Factory implements Provider3<DaggerInflowHelperFactory> {
  /**
   * Keys are InflowHelper classes. Values are Provider4<InflowHelper> entries rather than helper
   * objects.
   */
  private final Provider3<Map<Class<? extends InflowHelper>, Provider4<InflowHelper>>> mapProvider;

  public DaggerInflowHelperFactory_Factory(
      Provider3<Map<Class<? extends InflowHelper>, Provider4<InflowHelper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerInflowHelperFactory get() {
    return newInstance(mapProvider.get());
  }

  public static DaggerInflowHelperFactory_Factory create(
      Provider4<Map<Class<? extends InflowHelper>, Provider4<InflowHelper>>> mapProvider) {
    // The explicit type argument keeps the nested map type when a Provider4 is wrapped.
    return new DaggerInflowHelperFactory_Factory(ProviderWrapper.<Map<Class<? extends InflowHelper>, Provider4<InflowHelper>>>wrap(mapProvider));
  }

  public static DaggerInflowHelperFactory_Factory create(
      Provider3<Map<Class<? extends InflowHelper>, Provider4<InflowHelper>>> mapProvider) {
    return new DaggerInflowHelperFactory_Factory(mapProvider);
  }

  public static DaggerInflowHelperFactory newInstance(
      Map<Class<? extends InflowHelper>, Provider4<InflowHelper>> map) {
    return new DaggerInflowHelperFactory(map);
  }
}
