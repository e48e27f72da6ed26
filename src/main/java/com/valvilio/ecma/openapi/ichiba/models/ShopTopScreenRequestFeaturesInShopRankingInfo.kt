package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields default to null; the nested params type must stay Parcelable.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesInShopRankingInfo(

    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,

    @ApiFieldName(name = "params")
    val params: ShopTopScreenRequestFeaturesInShopRankingInfoParams? = null

): Parcelable
