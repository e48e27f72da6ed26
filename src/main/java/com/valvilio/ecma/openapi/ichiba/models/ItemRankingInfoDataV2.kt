/*
 * Carries a ranking's title, build date and list of items, as parsed by Moshi from JSON keys of
 * the same names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a missing JSON key leaves that field null.
 */
@Parcelize
data class ItemRankingInfoDataV2(
        @Json(name = "title") val title: String? = null,

        @Json(name = "lastBuildDate") val lastBuildDate: String? = null,

        @Json(name = "items") val items: List<ItemRankingV2InfoDataItems>? = null
): Parcelable
