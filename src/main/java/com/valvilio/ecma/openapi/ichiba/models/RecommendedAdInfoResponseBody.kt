/*
 * Moshi maps a JSON body's "data" and "error" keys into this Parcelable; a missing or null key
 * leaves that field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedAdInfoResponseBody(

    @Json(name = "data")
    val data: RecommendedAdInfoResponseBodyData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
