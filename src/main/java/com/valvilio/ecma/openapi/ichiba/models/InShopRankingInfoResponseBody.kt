/*
 * Wraps a ranking response: Moshi fills data and error from the JSON keys of the same names, and
 * either may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class InShopRankingInfoResponseBody(
    @Json(name = "data") val data: InShopRankingInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
