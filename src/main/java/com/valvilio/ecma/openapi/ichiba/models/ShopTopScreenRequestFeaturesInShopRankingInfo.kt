/*
 * Models the in-shop ranking part of a shop top screen request, so it can be read from JSON and
 * passed in a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Has the same shape as the category tree info, and every property defaults to null.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesInShopRankingInfo(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

    @Json(name = "params")
    val params: ShopTopScreenRequestFeaturesInShopRankingInfoParams? = null

): Parcelable
