package unnamed;

import jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivity;

/**
 * Hilt_SmartCouponActivity casts its component to this in order to inject SmartCouponActivity.
 */
public interface SmartCouponActivity_GeneratedInjector {
  void injectSmartCouponActivity(SmartCouponActivity smartCouponActivity);
}
