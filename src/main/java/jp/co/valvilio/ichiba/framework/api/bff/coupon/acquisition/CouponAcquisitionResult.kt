package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionInfoDataResultDetails

/**
 * One result detail of an acquisition: the generated model, whose code gives its status.
 */
typealias CouponAcquisitionResult = CouponAcquisitionInfoDataResultDetails
