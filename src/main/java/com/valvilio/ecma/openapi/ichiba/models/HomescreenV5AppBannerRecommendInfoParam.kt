/*
 * Moshi maps these three nullable fields to JSON keys of the same name, and each defaults to null
 * when omitted.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so the nested params type must be Parcelable too.
 */
@Parcelize
data class HomescreenV5AppBannerRecommendInfoParam(
    @Json(name = "params")
    val params: HomescreenV5AppBannerRecommendInfoReqParam? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
