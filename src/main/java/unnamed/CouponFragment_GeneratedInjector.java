package unnamed;

import jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragment;

/**
 * Hilt_CouponFragment casts its component to this in order to inject CouponFragment.
 */
public interface CouponFragment_GeneratedInjector {
  void injectCouponFragment(CouponFragment couponFragment);
}
