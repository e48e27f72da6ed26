package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as ItemRankingInfoDataV3 except for the element type of items; title, lastBuildDate
 * and items may all be null.
 */
@Parcelize
data class ItemRankingInfoDataV2(
        @ApiFieldName(name = "title") val title: String? = null,

        @ApiFieldName(name = "lastBuildDate") val lastBuildDate: String? = null,

        @ApiFieldName(name = "items") val items: List<ItemRankingV2InfoDataItems>? = null
): Parcelable
