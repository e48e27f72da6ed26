/*
 * Supplies HorizontalSmartCouponAdapterFactory objects to Dagger. create always returns the single
 * shared instance held by InstanceHolder. get and newInstance build a new
 * HorizontalSmartCouponAdapterFactory on every call.
 */
package jp.co.valvilio.android.search.smartcoupon;

import dagger.internal.Factory;

public final class HorizontalSmartCouponAdapterFactory_Factory implements Factory<HorizontalSmartCouponAdapterFactory> {
  @Override
  public HorizontalSmartCouponAdapterFactory get() {
    return newInstance();
  }

  public static HorizontalSmartCouponAdapterFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HorizontalSmartCouponAdapterFactory newInstance() {
    return new HorizontalSmartCouponAdapterFactory();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first used, that is, on the first create call.
     */
    public static final HorizontalSmartCouponAdapterFactory_Factory INSTANCE = new HorizontalSmartCouponAdapterFactory_Factory();

    public static HorizontalSmartCouponAdapterFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
