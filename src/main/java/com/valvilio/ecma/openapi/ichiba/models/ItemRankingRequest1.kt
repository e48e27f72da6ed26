/*
 * Same shape as ItemRankingRequest, except that features uses ItemRankingRequest1Features; both
 * fields default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize public data class ItemRankingRequest1(@Json(name = "common") val common: BrowsingHistoryAddRequestCommon? = null, @Json(name = "features") val features: ItemRankingRequest1Features? = null) : Parcelable
