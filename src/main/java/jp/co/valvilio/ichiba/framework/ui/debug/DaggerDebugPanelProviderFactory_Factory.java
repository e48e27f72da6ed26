/*
 * Builds DaggerDebugPanelProviderFactory objects for Dagger from a map keyed by DebugPanelProvider
 * subclass, whose values are providers of DebugPanelProvider. create wraps the map provider. Each
 * get() reads the map from it and passes it to newInstance, which calls the constructor directly.
 */
package jp.co.valvilio.ichiba.framework.ui.debug;

import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class DaggerDebugPanelProviderFactory_Factory implements Factory<DaggerDebugPanelProviderFactory> {
  private final Provider<Map<Class<? extends DebugPanelProvider>, Provider<DebugPanelProvider>>> mapProvider;

  public DaggerDebugPanelProviderFactory_Factory(
      Provider<Map<Class<? extends DebugPanelProvider>, Provider<DebugPanelProvider>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerDebugPanelProviderFactory get() {
    // Each call reads the map again and returns a new factory object, keeping nothing between
    // calls.
    return newInstance(mapProvider.get());
  }

  public static DaggerDebugPanelProviderFactory_Factory create(
      Provider<Map<Class<? extends DebugPanelProvider>, Provider<DebugPanelProvider>>> mapProvider) {
    return new DaggerDebugPanelProviderFactory_Factory(mapProvider);
  }

  public static DaggerDebugPanelProviderFactory newInstance(
      Map<Class<? extends DebugPanelProvider>, Provider<DebugPanelProvider>> map) {
    return new DaggerDebugPanelProviderFactory(map);
  }
}
