/*
 * Here "data" decodes as RecommendedItemInfoData2, and @Parcelize generates the Parcel writing and
 * reading for both properties.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedItemInfoResponseBody2(

    @Json(name = "data")
    val data: RecommendedItemInfoData2? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
