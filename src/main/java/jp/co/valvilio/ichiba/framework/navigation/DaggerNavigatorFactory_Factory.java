package jp.co.valvilio.ichiba.framework.navigation;

import java.util.Map;

import unnamed.ProviderWrapper;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * The navigator map is read from mapProvider on every get() and passed to a new
 * DaggerNavigatorFactory.
 */
public final class DaggerNavigatorFactory_Factory implements Provider3<DaggerNavigatorFactory> {
  /**
   * Keys are Navigator classes. Values are Provider4<Navigator> entries, not Navigator objects.
   */
  private final Provider3<Map<Class<? extends Navigator>, Provider4<Navigator>>> mapProvider;

  public DaggerNavigatorFactory_Factory(
      Provider3<Map<Class<? extends Navigator>, Provider4<Navigator>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerNavigatorFactory get() {
    return newInstance(mapProvider.get());
  }

  public static DaggerNavigatorFactory_Factory create(
      Provider4<Map<Class<? extends Navigator>, Provider4<Navigator>>> mapProvider) {
    // The explicit type argument keeps the nested map type when the Provider4 is wrapped into a
    // Provider3.
    return new DaggerNavigatorFactory_Factory(ProviderWrapper.<Map<Class<? extends Navigator>, Provider4<Navigator>>>wrap(mapProvider));
  }

  public static DaggerNavigatorFactory_Factory create(
      Provider3<Map<Class<? extends Navigator>, Provider4<Navigator>>> mapProvider) {
    return new DaggerNavigatorFactory_Factory(mapProvider);
  }

  public static DaggerNavigatorFactory newInstance(
      Map<Class<? extends Navigator>, Provider4<Navigator>> map) {
    return new DaggerNavigatorFactory(map);
  }
}
