/*
 * Supplies NullPopupMenuItem for Dagger. With no dependencies, one shared factory serves every
 * caller, while get() still builds a new item each time.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem;

import dagger.internal.Factory;

public final class NullPopupMenuItem_Factory implements Factory<NullPopupMenuItem> {
  @Override
  public NullPopupMenuItem get() {
    return newInstance();
  }

  public static NullPopupMenuItem_Factory create() {
    // Hands out the holder's single instance instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static NullPopupMenuItem newInstance() {
    return new NullPopupMenuItem();
  }

  public static final class InstanceHolder {
    static final NullPopupMenuItem_Factory INSTANCE = new NullPopupMenuItem_Factory();

    private InstanceHolder() {
    }
  }
}
