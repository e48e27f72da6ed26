package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param itemRankingInfo item ranking info feature
 */
@Parcelize
data class ItemRankingRequest2Features(
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingRequest2FeaturesItemRankingInfo? = null

): Parcelable
