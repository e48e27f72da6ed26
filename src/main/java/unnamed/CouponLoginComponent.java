/*
 * Declares one method that takes a CouponLoginActivity to inject.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login.CouponLoginActivity;

public interface CouponLoginComponent {

    void inject(CouponLoginActivity activity);
}
