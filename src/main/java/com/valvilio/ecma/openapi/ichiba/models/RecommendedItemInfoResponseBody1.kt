/*
 * This has the same shape as the other response bodies, but "data" decodes as
 * RecommendedItemInfoData1, and an absent key leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedItemInfoResponseBody1(

    @Json(name = "data")
    val data: RecommendedItemInfoData1? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
