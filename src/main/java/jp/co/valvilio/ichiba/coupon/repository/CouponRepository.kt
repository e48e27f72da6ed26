/*
 * Declares the repository contract for acquiring a coupon from a parameter object, delivering the
 * acquisition response as an RxJava Single.
 */
package jp.co.valvilio.ichiba.coupon.repository

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam

interface CouponRepository {
    /**
     * Acquire a coupon based on the param
     */
    fun acquireCoupon(param: CouponAcquisitionParam): Single<CouponAcquisitionResponse>
}
