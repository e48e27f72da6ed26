package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param params feature parameter for ranking info feature
 * @param include the fields you want to include in response
 * @param exclude the fields you want to exclude in response
 */
@Parcelize
data class ItemRankingRequest2FeaturesItemRankingInfo(
    @Json(name = "params")
    val params: ItemRankingRequest2FeaturesItemRankingInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null

): Parcelable
