/*
 * Builds a DaggerNavigatorFactory around a map linking Navigator classes to providers. get()
 * fetches the map from mapProvider, and newInstance passes it unchanged to the constructor.
 * create() only stores the map provider.
 */
package jp.co.valvilio.ichiba.framework.navigation;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerNavigatorFactory_Factory implements Factory<DaggerNavigatorFactory> {
  /**
   * Keys are Navigator classes. Values are Provider<Navigator> entries, not Navigator objects.
   */
  private final Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> mapProvider;

  public DaggerNavigatorFactory_Factory(
      Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerNavigatorFactory get() {
    // The map is fetched again on each call, and each call builds a new DaggerNavigatorFactory. No
    // Navigator is created here, since no map value's get() is invoked.
    return newInstance(mapProvider.get());
  }

  public static DaggerNavigatorFactory_Factory create(
      Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> mapProvider) {
    return new DaggerNavigatorFactory_Factory(mapProvider);
  }

  public static DaggerNavigatorFactory newInstance(
      Map<Class<? extends Navigator>, Provider<Navigator>> map) {
    return new DaggerNavigatorFactory(map);
  }
}
