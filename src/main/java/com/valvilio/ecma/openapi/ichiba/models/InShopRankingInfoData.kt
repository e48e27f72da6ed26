/*
 * Holds the data part of a shop's ranking response, as read from JSON by Moshi through the @Json
 * key names, and can be passed between Android components because Parcelize makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The validity start, validity end and update dates are kept as unparsed strings, so any date
 * handling happens outside this class. Every field is nullable and defaults to null, and Parcelize
 * can only build the parcel code if the InShopRankingInfoDataShopRankingList element type is
 * Parcelable too.
 */
@Parcelize
data class InShopRankingInfoData(
    @Json(name = "rankingValidityEndDate") val rankingValidityEndDate: String? = null,
    @Json(name = "rankingValidityStartDate") val rankingValidityStartDate: String? = null,
    @Json(name = "num") val num: Int? = null,
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "shopUrl") val shopUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "shopId") val shopId: Int? = null,
    @Json(name = "shopRankingList") val shopRankingList: List<InShopRankingInfoDataShopRankingList>? = null,
    @Json(name = "rankingUpdateDate") val rankingUpdateDate: String? = null,
    @Json(name = "status") val status: String? = null
) : Parcelable
