/*
 * Carries a Genre Widget response body, mapping the JSON "data" and "error" keys through Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both parts default to null, so either or both may be absent.
 */
@Parcelize
data class GenreWidgetResponseBody(
    @Json(name = "data")
    val data: GenreWidgetData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
