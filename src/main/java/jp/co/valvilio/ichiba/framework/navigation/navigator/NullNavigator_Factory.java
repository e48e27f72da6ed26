/*
 * Supplies NullNavigator instances to Dagger: create() hands out one shared factory, while get()
 * and newInstance() build a new NullNavigator on every call.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator;

import dagger.internal.Factory;

public final class NullNavigator_Factory implements Factory<NullNavigator> {
  @Override
  public NullNavigator get() {
    return newInstance();
  }

  public static NullNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullNavigator newInstance() {
    return new NullNavigator();
  }

  public static final class InstanceHolder {
    static final NullNavigator_Factory INSTANCE = new NullNavigator_Factory();

    private InstanceHolder() {}
  }
}
