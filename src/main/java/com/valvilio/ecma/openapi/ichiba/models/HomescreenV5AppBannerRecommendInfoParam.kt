package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an empty instance is valid. Parcelize writes these fields into
 * the Parcel, so each must stay Parcelable.
 */
@Parcelize
data class HomescreenV5AppBannerRecommendInfoParam(
    @ApiFieldName(name = "params")
    val params: HomescreenV5AppBannerRecommendInfoReqParam? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
