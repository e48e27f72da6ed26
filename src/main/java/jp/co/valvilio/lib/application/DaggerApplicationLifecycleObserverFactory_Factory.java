package jp.co.valvilio.lib.application;

import java.util.Map;

import unnamed.CL0;
import unnamed.xL0;
import unnamed.yL0;

public final class DaggerApplicationLifecycleObserverFactory_Factory implements xL0<DaggerApplicationLifecycleObserverFactory> {
  private final xL0<Map<Class<? extends ApplicationLifecycleObserver>, yL0<ApplicationLifecycleObserver>>> mapProvider;

  public DaggerApplicationLifecycleObserverFactory_Factory(
      xL0<Map<Class<? extends ApplicationLifecycleObserver>, yL0<ApplicationLifecycleObserver>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public DaggerApplicationLifecycleObserverFactory get() {
    // The map is read from mapProvider on every get(), so each new factory gets whatever map the
    // provider returns at that moment.
    return newInstance(mapProvider.get());
  }

  public static DaggerApplicationLifecycleObserverFactory_Factory create(
      yL0<Map<Class<? extends ApplicationLifecycleObserver>, yL0<ApplicationLifecycleObserver>>> mapProvider) {
    return new DaggerApplicationLifecycleObserverFactory_Factory(CL0.a(mapProvider));
  }

  public static DaggerApplicationLifecycleObserverFactory_Factory create(
      xL0<Map<Class<? extends ApplicationLifecycleObserver>, yL0<ApplicationLifecycleObserver>>> mapProvider) {
    return new DaggerApplicationLifecycleObserverFactory_Factory(mapProvider);
  }

  /**
   * The map values are yL0 entries rather than observers, so no observer is created here.
   */
  public static DaggerApplicationLifecycleObserverFactory newInstance(
      Map<Class<? extends ApplicationLifecycleObserver>, yL0<ApplicationLifecycleObserver>> map) {
    return new DaggerApplicationLifecycleObserverFactory(map);
  }
}
