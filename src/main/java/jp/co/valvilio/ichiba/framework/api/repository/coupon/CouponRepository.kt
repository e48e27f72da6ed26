package jp.co.valvilio.ichiba.framework.api.repository.coupon

import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionResponse

/**
 * Coupon repository
 */
interface CouponRepository {

    /**
     * Acquire coupon with [CouponAcquisitionParam].
     *
     * @param param parameters for [CouponService.acquireCoupon]
     * @return coupon acquisition response
     */
    suspend fun acquireCoupon(param: CouponAcquisitionParam): CouponAcquisitionResponse
}
