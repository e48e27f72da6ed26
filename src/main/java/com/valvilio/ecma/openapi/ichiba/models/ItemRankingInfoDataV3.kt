/*
 * Has the same shape as ItemRankingInfoDataV2, except that its items are
 * ItemRankingV2InfoDataItemsV3 entries.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so instances can be put in Android bundles and intents.
 */
@Parcelize
data class ItemRankingInfoDataV3(
    @Json(name = "title") val title: String? = null,

    @Json(name = "lastBuildDate") val lastBuildDate: String? = null,

    @Json(name = "items") val items: List<ItemRankingV2InfoDataItemsV3>? = null
): Parcelable
