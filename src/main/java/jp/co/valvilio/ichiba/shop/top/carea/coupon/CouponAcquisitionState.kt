/*
 * Result of one coupon acquisition: Success carries a coupon list item, and Error carries the
 * response, which may be null.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponListItem

sealed class CouponAcquisitionState {
    class Success(val item: ShopCouponListItem) : CouponAcquisitionState()

    class Error(val response: CouponAcquisitionResponse?) : CouponAcquisitionState()
}
