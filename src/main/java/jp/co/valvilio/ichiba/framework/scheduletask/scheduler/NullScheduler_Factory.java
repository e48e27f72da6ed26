/*
 * Supplies NullScheduler objects through Dagger's Factory interface. The factory needs no inputs,
 * so create() returns one shared factory, while get() and newInstance() build a new NullScheduler
 * on each call.
 */
package jp.co.valvilio.ichiba.framework.scheduletask.scheduler;

import dagger.internal.Factory;

public final class NullScheduler_Factory implements Factory<NullScheduler> {
  @Override
  public NullScheduler get() {
    return newInstance();
  }

  public static NullScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullScheduler newInstance() {
    return new NullScheduler();
  }

  public static final class InstanceHolder {
    static final NullScheduler_Factory INSTANCE = new NullScheduler_Factory();

    private InstanceHolder() {}
  }
}
