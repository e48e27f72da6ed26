/*
 * Builds DaggerSchedulerFactory objects for Dagger. get() pulls the scheduler map from the held
 * provider on each call and passes it to newInstance, so every call yields a new factory object.
 * create() wires this factory from a provider, and newInstance() builds the result from a ready
 * map.
 */
package jp.co.valvilio.ichiba.framework.scheduletask;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerSchedulerFactory_Factory implements Factory<DaggerSchedulerFactory> {
  /**
   * The map is fetched only inside get(). Its values are providers, so fetching the map does not
   * itself build any scheduler.
   */
  private final Provider<Map<Class<? extends Scheduler>, Provider<Scheduler>>> mapProvider;

  public DaggerSchedulerFactory_Factory(
      Provider<Map<Class<? extends Scheduler>, Provider<Scheduler>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerSchedulerFactory get() {
    return newInstance(mapProvider.get());
  }

  public static DaggerSchedulerFactory_Factory create(
      Provider<Map<Class<? extends Scheduler>, Provider<Scheduler>>> mapProvider) {
    return new DaggerSchedulerFactory_Factory(mapProvider);
  }

  public static DaggerSchedulerFactory newInstance(
      Map<Class<? extends Scheduler>, Provider<Scheduler>> map) {
    return new DaggerSchedulerFactory(map);
  }
}
