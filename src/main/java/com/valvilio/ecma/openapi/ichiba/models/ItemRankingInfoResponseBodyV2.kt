/*
 * Has the same wrapper shape as ItemRankingInfoResponseBody, but data is parsed as
 * ItemRankingInfoDataV2.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so a body with neither key still parses.
 */
@Parcelize
data class ItemRankingInfoResponseBodyV2(
        @Json(name = "data") val data: ItemRankingInfoDataV2? = null,
        @Json(name = "error") val error: ErrorResponseCodeMessage? = null
): Parcelable
