package jp.co.valvilio.ichiba.bff.coupon.acquisition

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionInfoDataResultDetails

import jp.co.valvilio.ichiba.api.coupon.CouponApiStatus

/** The [CouponApiStatus] matching [code]. */
val CouponAcquisitionInfoDataResultDetails.statusCode: CouponApiStatus?
    get() = CouponApiStatus.fromApiValue(code)
