/*
 * Declares the single suspend operation for acquiring a coupon, which turns a
 * CouponAcquisitionParam into a CouponAcquisitionResponse.
 */
package jp.co.valvilio.ichiba.framework.api.service.coupon

import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionResponse

interface CouponService {

    suspend fun acquireCoupon(param: CouponAcquisitionParam): CouponAcquisitionResponse
}
