/*
 * Moshi reads the "data" and "error" keys into this Parcelable, and any absent key defaults to
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedAdInfoResponseBody1(

    @Json(name = "data")
    val data: RecommendedAdInfoResponseBodyData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
