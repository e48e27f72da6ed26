/*
 * Turns a CouponAcquisitionParam into a BFFRequest by starting from defaultRequest() and attaching
 * the coupon code to the couponAcquisitionInfo feature under the couponCode key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

data class CouponAcquisitionRequest(val param: CouponAcquisitionParam) {

    fun createRequest(): BFFRequest = defaultRequest().forFeature(
        CouponAcquisitionFeature.CouponAcquisitionInfo,
        hashMapOf(
            "couponCode" to param.couponCode
        )
    )
}
