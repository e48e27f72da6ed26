/*
 * Carries the shop id and an optional hits count for an in-shop ranking request.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * shopId must always be given, while hits defaults to null when left out.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesInShopRankingInfoParams(

    @Json(name = "shopId")
    val shopId: Int,

    @Json(name = "hits")
    val hits: Int? = null

): Parcelable
