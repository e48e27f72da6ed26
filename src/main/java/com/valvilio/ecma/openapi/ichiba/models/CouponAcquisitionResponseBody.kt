package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import unnamed.ApiFieldName

@Parcelize
data class CouponAcquisitionResponseBody(
    @ApiFieldName(name="couponAcquisitionInfo")
    val couponAcquisitionInfo: CouponAcquisitionInfo? = null,
) : Parcelable
