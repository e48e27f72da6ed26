package jp.co.valvilio.ichiba.framework.state;

import unnamed.Provider;

public final class EmptyAppScopeState_Factory implements Provider<EmptyAppScopeState> {
  @Override
  public EmptyAppScopeState get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, but its get() still makes a new EmptyAppScopeState on each call.
   */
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
