/*
 * Pairs a PlayInfoData1 payload with an error; both are nullable, so neither is guaranteed
 * present.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PlayInfoResponseBody1 (
    @Json(name = "data")
    val data: PlayInfoData1? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
