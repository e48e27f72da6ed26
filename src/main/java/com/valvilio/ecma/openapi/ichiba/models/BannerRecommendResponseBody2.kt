/*
 * Moshi-parsed response pairing a data payload with an error; a missing key leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BannerRecommendResponseBody2(

    @Json(name = "data")
    val `data`: BannerRecommendData2? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
