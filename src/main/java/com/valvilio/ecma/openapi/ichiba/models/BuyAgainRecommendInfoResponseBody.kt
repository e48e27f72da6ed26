/*
 * Wraps a response as an optional data payload and an optional error, each null when its key is
 * absent, and stays Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class BuyAgainRecommendInfoResponseBody (

    @Json(name = "data")
    val data: BuyAgainRecommendInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
