/*
 * Pairs an optional data payload with an optional error; both default to null, so callers
 * null-check each.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreSearchInfo(
    @Json(name = "data")
    val data: GenreSearchInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
