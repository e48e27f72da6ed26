package unnamed;

import jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginFragment;

/**
 * Hilt_CouponLoginFragment casts its component to this in order to inject CouponLoginFragment.
 */
public interface CouponLoginFragmentInjector {
  void inject(CouponLoginFragment fragment);
}
