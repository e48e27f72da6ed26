package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so items can be null, not empty.
 */
@Parcelize
data class ItemRankingInfoData(
    @ApiFieldName(name = "title") val title: String? = null,
    @ApiFieldName(name = "lastBuildDate") val lastBuildDate: String? = null,
    @ApiFieldName(name = "items") val items: List<ItemRankingInfoDataItems>? = null,
) : Parcelable
