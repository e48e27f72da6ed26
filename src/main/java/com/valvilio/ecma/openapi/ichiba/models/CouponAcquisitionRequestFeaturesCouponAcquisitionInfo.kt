package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class CouponAcquisitionRequestFeaturesCouponAcquisitionInfo(
    @ApiFieldName(name="params")
    val params: CouponAcquisitionRequestFeaturesCouponAcquisitionInfoParams? = null,
    @ApiFieldName(name="include")
    val include: List<String>? = null,
    @ApiFieldName(name="exclude")
    val exclude: List<String>? = null,
) : Parcelable
