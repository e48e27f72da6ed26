/*
 * Store state holding an optional coupon list, null by default, whose toString prints the name
 * CouponState.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem

data class CouponState2(
    val coupons: List<CouponsItem>? = null,
) : StoreState {
    override fun toString(): String = "CouponState(coupons=$coupons)"
}
