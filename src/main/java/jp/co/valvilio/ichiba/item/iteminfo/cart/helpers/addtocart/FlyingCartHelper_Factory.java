/*
 * Builds FlyingCartHelper objects, which take no dependencies. create always returns the single
 * factory held by InstanceHolder, which Java initialises on first use. get and newInstance each
 * return a new FlyingCartHelper.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart;

import dagger.internal.Factory;

public final class FlyingCartHelper_Factory implements Factory<FlyingCartHelper> {
  @Override
  public FlyingCartHelper get() {
    return newInstance();
  }

  public static FlyingCartHelper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FlyingCartHelper newInstance() {
    return new FlyingCartHelper();
  }

  public static final class InstanceHolder {
    public static final FlyingCartHelper_Factory INSTANCE = new FlyingCartHelper_Factory();

    private InstanceHolder() {}

    public static FlyingCartHelper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
