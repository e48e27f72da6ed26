/*
 * Pairs a PlayInfoData payload with an error; both are nullable, so callers must check each.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PlayInfoResponseBody (
    @Json(name = "data")
    val data: PlayInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
