package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem

/**
 * Coupon view states; the coupon list may be null as well as empty.
 */
sealed class CouponState : ViewState {

    /**
     * Success data acquire coupons
     * @property coupons list of acquired coupons
     */
    data class AcquiredCoupons(val coupons: List<CouponsItem>?) : CouponState()
}
