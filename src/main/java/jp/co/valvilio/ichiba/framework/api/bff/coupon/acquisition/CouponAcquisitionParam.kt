/*
 * Parcelable input for coupon acquisition. Its non-null couponCode becomes the request's only
 * feature parameter.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CouponAcquisitionParam(
    val couponCode: String
) : Parcelable
