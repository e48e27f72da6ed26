/*
 * Parcelable response body that Moshi maps from the JSON keys data and error; both fields default
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize public data class ItemRankingInfoResponseBodyV3(@Json(name = "data") val data: ItemRankingInfoDataV3? = null, @Json(name = "error") val error: ErrorResponseCodeMessage? = null) : Parcelable
