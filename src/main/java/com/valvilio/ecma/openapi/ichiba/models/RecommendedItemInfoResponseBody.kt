/*
 * Moshi maps the JSON keys "data" and "error" onto these fields, and any key absent from the
 * payload leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedItemInfoResponseBody(

    @Json(name = "data")
    val data: RecommendedItemInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
