/*
 * Supplies EmptyAppScopeState objects through Dagger's Factory interface. The factory needs no
 * inputs, so create() always returns the one shared factory from the holder, while get() and
 * newInstance() build a new state on each call.
 */
package jp.co.valvilio.ichiba.framework.state;

import dagger.internal.Factory;

public final class EmptyAppScopeState_Factory implements Factory<EmptyAppScopeState> {
  @Override
  public EmptyAppScopeState get() {
    return newInstance();
  }

  public static EmptyAppScopeState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyAppScopeState newInstance() {
    return new EmptyAppScopeState();
  }

  public static final class InstanceHolder {
    static final EmptyAppScopeState_Factory INSTANCE = new EmptyAppScopeState_Factory();

    private InstanceHolder() {}
  }
}
