/*
 * Loading, LoadData and Error are what the coupon tab shows; only LoadData carries coupon data.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon

import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponData

sealed class CouponViewStates {
    object Loading : CouponViewStates()
    class LoadData(val couponData: ShopCouponData) : CouponViewStates()
    object Error : CouponViewStates()
}
