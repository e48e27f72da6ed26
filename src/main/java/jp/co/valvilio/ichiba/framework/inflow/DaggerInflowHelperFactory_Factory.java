/*
 * Builds a DaggerInflowHelperFactory from a map that links InflowHelper classes to providers.
 * get() fetches the whole map from mapProvider and passes it unchanged to newInstance, which
 * constructs the factory around it.
 */
package jp.co.valvilio.ichiba.framework.inflow;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.Map;

public final class DaggerInflowHelperFactory_Factory implements Factory<DaggerInflowHelperFactory> {
  /**
   * Keys are InflowHelper classes. Values are Provider<InflowHelper> entries rather than helper
   * objects.
   */
  private final Provider<Map<Class<? extends InflowHelper>, Provider<InflowHelper>>> mapProvider;

  public DaggerInflowHelperFactory_Factory(
      Provider<Map<Class<? extends InflowHelper>, Provider<InflowHelper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerInflowHelperFactory get() {
    // No helper is created here: a helper comes into being only when some caller invokes get() on
    // one of the map's provider values, and this class never does.
    return newInstance(mapProvider.get());
  }

  public static DaggerInflowHelperFactory_Factory create(
      Provider<Map<Class<? extends InflowHelper>, Provider<InflowHelper>>> mapProvider) {
    return new DaggerInflowHelperFactory_Factory(mapProvider);
  }

  public static DaggerInflowHelperFactory newInstance(
      Map<Class<? extends InflowHelper>, Provider<InflowHelper>> map) {
    return new DaggerInflowHelperFactory(map);
  }
}
