package unnamed;

import jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponFragment;

/**
 * Hilt_SmartCouponFragment casts its component to this in order to inject SmartCouponFragment.
 */
public interface SmartCouponFragment_GeneratedInjector {
  void injectSmartCouponFragment(SmartCouponFragment smartCouponFragment);
}
