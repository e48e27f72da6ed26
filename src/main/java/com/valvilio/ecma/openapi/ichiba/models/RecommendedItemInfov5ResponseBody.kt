/*
 * Wraps a response as two nullable parts, data and error, each read from its matching JSON key and
 * defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedItemInfov5ResponseBody(
    @Json(name = "data") val data: RecommendedItemInfov5Data? = null, 
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
