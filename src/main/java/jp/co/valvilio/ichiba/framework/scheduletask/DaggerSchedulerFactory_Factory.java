package jp.co.valvilio.ichiba.framework.scheduletask;

import java.util.Map;

import unnamed.JavaxProvider;
import unnamed.Provider;
import unnamed.ProviderAdapters;

/**
 * Builds a DaggerSchedulerFactory from a map of Scheduler classes to their providers. Each get()
 * reads the map again and returns a new factory.
 */
public final class DaggerSchedulerFactory_Factory implements Provider<DaggerSchedulerFactory> {
  private final Provider<Map<Class<? extends Scheduler>, JavaxProvider<Scheduler>>> mapProvider;

  public DaggerSchedulerFactory_Factory(
      Provider<Map<Class<? extends Scheduler>, JavaxProvider<Scheduler>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerSchedulerFactory get() {
    return newInstance(mapProvider.get());
  }

  public static DaggerSchedulerFactory_Factory create(
      Provider<Map<Class<? extends Scheduler>, JavaxProvider<Scheduler>>> mapProvider) {
    return new DaggerSchedulerFactory_Factory(mapProvider);
  }

  /**
   * Overload for JavaxProvider callers. The provider is wrapped so both entry points share one
   * constructor.
   */
  public static DaggerSchedulerFactory_Factory create(
      JavaxProvider<Map<Class<? extends Scheduler>, JavaxProvider<Scheduler>>> mapProvider) {
    return new DaggerSchedulerFactory_Factory(ProviderAdapters.asDaggerProvider(mapProvider));
  }

  public static DaggerSchedulerFactory newInstance(
      Map<Class<? extends Scheduler>, JavaxProvider<Scheduler>> map) {
    return new DaggerSchedulerFactory(map);
  }
}
