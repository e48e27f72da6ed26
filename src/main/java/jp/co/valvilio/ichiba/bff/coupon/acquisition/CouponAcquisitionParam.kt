/*
 * Parcelable holder of the coupon code that CouponAcquisitionRequest sends.
 */
package jp.co.valvilio.ichiba.bff.coupon.acquisition

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAcquisitionParam(
    val couponCode: String
): Parcelable
