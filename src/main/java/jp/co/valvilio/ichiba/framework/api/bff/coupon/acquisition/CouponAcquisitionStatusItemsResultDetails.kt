/*
 * Exposes the raw code of a coupon acquisition result detail as a CouponApiStatus, parsing it
 * afresh on each property read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionInfoDataResultDetails

import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
val CouponAcquisitionInfoDataResultDetails.status: CouponApiStatus
    get() = CouponApiStatus.parse(code)
