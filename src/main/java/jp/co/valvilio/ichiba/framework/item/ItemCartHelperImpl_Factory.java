/*
 * Creates ItemCartHelperImpl objects through the no-argument constructor, with no dependencies to
 * resolve.
 */
package jp.co.valvilio.ichiba.framework.item;

import dagger.internal.Factory;

public final class ItemCartHelperImpl_Factory implements Factory<ItemCartHelperImpl> {
  @Override
  public ItemCartHelperImpl get() {
    return newInstance();
  }

  public static ItemCartHelperImpl_Factory create() {
    // The factory holds no state, so one shared copy serves every caller; the JVM creates it only
    // when InstanceHolder is first touched here.
    return InstanceHolder.INSTANCE;
  }

  public static ItemCartHelperImpl newInstance() {
    return new ItemCartHelperImpl();
  }

  public static final class InstanceHolder {
    static final ItemCartHelperImpl_Factory INSTANCE = new ItemCartHelperImpl_Factory();

    private InstanceHolder() {}
  }
}
