/*
 * Parcelable ranking request that pairs a common section with a features section; both are
 * optional and default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize public data class ItemRankingRequest(@Json(name = "common") val common: BrowsingHistoryAddRequestCommon? = null, @Json(name = "features") val features: ItemRankingRequestFeatures? = null) : Parcelable
