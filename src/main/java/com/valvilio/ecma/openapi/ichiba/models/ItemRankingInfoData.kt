/*
 * Describes a ranking feed with a title, a build date kept as a string and an item list; every
 * field is nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingInfoData(
    @Json(name = "title") val title: String? = null,
    @Json(name = "lastBuildDate") val lastBuildDate: String? = null,
    @Json(name = "items") val items: List<ItemRankingInfoDataItems>? = null,
) : Parcelable
