/*
 * Same envelope shape as its sibling, typed to BannerRecommendData3; absent keys leave both fields
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BannerRecommendResponseBody3(

    @Json(name = "data")
    val `data`: BannerRecommendData3? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
