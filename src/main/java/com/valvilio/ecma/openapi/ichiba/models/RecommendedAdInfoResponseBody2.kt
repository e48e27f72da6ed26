/*
 * Moshi fills this Parcelable from a JSON body's "data" and "error" keys, and either field stays
 * null when its key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedAdInfoResponseBody2(

    @Json(name = "data")
    val data: RecommendedAdInfoResponseBodyData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
