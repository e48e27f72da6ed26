package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * couponCode is non-null with no default, so callers must always supply it.
 */
@Parcelize
data class CouponAcquisitionRequestFeaturesCouponAcquisitionInfoParams(
    @ApiFieldName(name="couponCode")
    val couponCode: String,
) : Parcelable
