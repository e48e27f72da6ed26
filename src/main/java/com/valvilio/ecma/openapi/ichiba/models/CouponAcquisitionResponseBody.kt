package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class CouponAcquisitionResponseBody(
    @ApiFieldName(name="couponAcquisitionInfo")
    val couponAcquisitionInfo: CouponAcquisitionInfo? = null,
) : Parcelable
