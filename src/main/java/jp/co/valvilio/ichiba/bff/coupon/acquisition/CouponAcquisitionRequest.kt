/*
 * Turns a CouponAcquisitionParam into a BFFRequest for CouponAcquisitionInfo.
 */
package jp.co.valvilio.ichiba.bff.coupon.acquisition

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

data class CouponAcquisitionRequest(val param: CouponAcquisitionParam) {

    fun createRequest(): BFFRequest {
        // Applies forFeature to the default request, passing the feature and a map holding the
        // coupon code under key couponCode.
        return defaultRequest().forFeature(
            CouponAcquisitionFeature.CouponAcquisitionInfo,
            mapOf("couponCode" to param.couponCode)
        )
    }
}
