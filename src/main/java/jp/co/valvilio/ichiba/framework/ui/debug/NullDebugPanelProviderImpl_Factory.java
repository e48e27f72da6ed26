/*
 * Supplies NullDebugPanelProviderImpl, which needs no dependencies. create returns one shared
 * factory from InstanceHolder, while get() and newInstance build a new object on each call.
 */
package jp.co.valvilio.ichiba.framework.ui.debug;

import dagger.internal.Factory;

public final class NullDebugPanelProviderImpl_Factory implements Factory<NullDebugPanelProviderImpl> {
  @Override
  public NullDebugPanelProviderImpl get() {
    return newInstance();
  }

  public static NullDebugPanelProviderImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NullDebugPanelProviderImpl newInstance() {
    return new NullDebugPanelProviderImpl();
  }

  /**
   * The JVM initializes the nested holder only on first access, so the shared factory is created
   * lazily and just once.
   */
  public static final class InstanceHolder {
    private static final NullDebugPanelProviderImpl_Factory INSTANCE = new NullDebugPanelProviderImpl_Factory();

    private InstanceHolder() {}

    public static NullDebugPanelProviderImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
