/*
 * Single-method callback that receives a SmartCouponActivity through onSmartCouponShown.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivity;

public interface SmartCouponListener {
    void onSmartCouponShown(SmartCouponActivity activity);
}
