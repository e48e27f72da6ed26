package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Differs from ItemRankingInfoDataV2 only in that items holds ItemRankingV2InfoDataItemsV3; every
 * field is still optional and defaults to null.
 */
@Parcelize
data class ItemRankingInfoDataV3(
    @ApiFieldName(name = "title") val title: String? = null,

    @ApiFieldName(name = "lastBuildDate") val lastBuildDate: String? = null,

    @ApiFieldName(name = "items") val items: List<ItemRankingV2InfoDataItemsV3>? = null
): Parcelable
