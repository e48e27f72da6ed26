package jp.co.valvilio.android.basket.common.util;

import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.CouponUseStatus;

/**
 * Counts the coupons of a step's coupon container by their use status. A null container counts 0.
 */
public final class CouponCountor {

    private CouponCountor() {
    }

    /** The coupons applied to the order. */
    public static int countSelected(CouponContainerModel container) {
        return countUseCoupons(container);
    }

    /** The coupons not applied to the order. */
    public static int countOther(CouponContainerModel container) {
        return CouponListCreate.createUsableCouponList(container).size();
    }

    /** The coupons in use. */
    public static int countUseCoupons(CouponContainerModel container) {
        return CouponListCreate.createUseCouponList(container).size();
    }

    /** The coupons that can be applied now. */
    public static int countUsableCoupons(CouponContainerModel container) {
        int count = 0;
        if (container != null) {
            for (CouponModel coupon : container.getCouponList()) {
                if (coupon.getUseStatus() == CouponUseStatus.USABLE) {
                    count++;
                }
            }
        }
        return count;
    }
}
