/*
 * Shared contract implemented by both the network and cache coupon services so one helper can hold
 * either.
 */
package jp.co.valvilio.ichiba.coupon.services

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam

interface CouponService {
    fun acquireCoupon(param: CouponAcquisitionParam): Single<CouponAcquisitionResponse>
}
