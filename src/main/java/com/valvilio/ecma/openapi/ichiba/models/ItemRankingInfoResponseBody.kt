/*
 * Wraps a ranking response whose JSON may hold a data object, an error object or both.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Nothing here forces exactly one of the two fields, so callers must check each for null.
 */
@Parcelize
data class ItemRankingInfoResponseBody(
        @Json(name = "data") val data: ItemRankingInfoData? = null,
        @Json(name = "error") val error: ErrorResponseCodeMessage? = null
): Parcelable
