/*
 * Supplies NullApplicationLifecycleObserver for Dagger. create() hands out one shared factory that
 * holds no state, and get() builds a new observer on each call.
 */
package jp.co.valvilio.lib.application;

import dagger.internal.Factory;

public final class NullApplicationLifecycleObserver_Factory implements Factory<NullApplicationLifecycleObserver> {
  @Override
  public NullApplicationLifecycleObserver get() {
    return newInstance();
  }

  public static NullApplicationLifecycleObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullApplicationLifecycleObserver newInstance() {
    return new NullApplicationLifecycleObserver();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first accessed, which the JVM does once and in a
     * thread-safe way.
     */
    static final NullApplicationLifecycleObserver_Factory INSTANCE = new NullApplicationLifecycleObserver_Factory();

    private InstanceHolder() {
    }
  }
}
