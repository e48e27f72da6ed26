/*
 * Holds optional coupon-acquisition info as a request feature, which Moshi reads and writes under
 * the JSON key couponAcquisitionInfo.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

@Parcelize
data class CouponAcquisitionRequestFeatures(
    @Json(name="couponAcquisitionInfo")
    val couponAcquisitionInfo: CouponAcquisitionRequestFeaturesCouponAcquisitionInfo? = null,
) : Parcelable
