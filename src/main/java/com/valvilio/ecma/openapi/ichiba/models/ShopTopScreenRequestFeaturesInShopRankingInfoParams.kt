package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only shopId is required; hits defaults to null when omitted.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesInShopRankingInfoParams(

    @ApiFieldName(name = "shopId")
    val shopId: Int,

    @ApiFieldName(name = "hits")
    val hits: Int? = null

): Parcelable
