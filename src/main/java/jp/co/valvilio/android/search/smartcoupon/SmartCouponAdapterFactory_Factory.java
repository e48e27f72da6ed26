/*
 * Supplies a new SmartCouponAdapterFactory to Dagger on every get and every create call, keeping
 * none of the factories it builds.
 */
package jp.co.valvilio.android.search.smartcoupon;

import dagger.internal.Factory;

public final class SmartCouponAdapterFactory_Factory implements Factory<SmartCouponAdapterFactory> {
  @Override
  public SmartCouponAdapterFactory get() {
    return create();
  }

  public static SmartCouponAdapterFactory create() {
    return new SmartCouponAdapterFactory();
  }

  public static final class InstanceHolder {
    static {
      new SmartCouponAdapterFactory_Factory();
    }
  }
}
