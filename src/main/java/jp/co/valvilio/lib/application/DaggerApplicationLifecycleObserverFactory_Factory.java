/*
 * Supplies DaggerApplicationLifecycleObserverFactory for Dagger and hands it a map from observer
 * class to a provider of that observer. The factory keeps only the map provider. The map itself is
 * taken when get() runs, and observers are created later through the map's providers.
 */
package jp.co.valvilio.lib.application;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerApplicationLifecycleObserverFactory_Factory implements Factory<DaggerApplicationLifecycleObserverFactory> {
  private final Provider<Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>>> mapProvider;

  public DaggerApplicationLifecycleObserverFactory_Factory(
      Provider<Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerApplicationLifecycleObserverFactory get() {
    // Builds a new DaggerApplicationLifecycleObserverFactory on each call around whatever map the
    // provider returns at that moment.
    return newInstance(mapProvider.get());
  }

  public static DaggerApplicationLifecycleObserverFactory_Factory create(
      Provider<Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>>> mapProvider) {
    return new DaggerApplicationLifecycleObserverFactory_Factory(mapProvider);
  }

  /**
   * The map values are providers rather than observers, so no observer is created here.
   */
  public static DaggerApplicationLifecycleObserverFactory newInstance(
      Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>> map) {
    return new DaggerApplicationLifecycleObserverFactory(map);
  }
}
