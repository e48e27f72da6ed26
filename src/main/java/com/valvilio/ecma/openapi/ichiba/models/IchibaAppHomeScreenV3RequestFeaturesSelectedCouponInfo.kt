package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfo(
    @ApiFieldName(name = "params")
    val params: IchibaAppHomeScreenV3RequestFeaturesSelectedCouponInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
):  Parcelable
