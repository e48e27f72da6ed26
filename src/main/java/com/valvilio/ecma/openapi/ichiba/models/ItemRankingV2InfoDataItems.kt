/*
 * Describes a single ranked item as a flat record that Moshi maps field by field from JSON keys
 * named by each @Json annotation. Every property is nullable and defaults to null, so the object
 * can be built from any subset of keys. Prices, review averages, point rates, genre ids and start
 * and end times stay as raw strings with no parsing or validation. The two image URL lists use
 * their own nested types.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemRankingV2InfoDataItems(
    @Json(name = "is39Shop") val is39Shop: Boolean? = null,
    @Json(name = "itemId") val itemId: Int? = null,
    @Json(name = "shopId") val shopId: Int? = null,
    @Json(name = "rank") val rank: Int? = null,
    @Json(name = "preRank") val preRank: Int? = null,
    @Json(name = "carrier") val carrier: Int? = null,
    @Json(name = "itemName") val itemName: String? = null,
    @Json(name = "itemCode") val itemCode: String? = null,
    @Json(name = "itemPrice") val itemPrice: String? = null,
    @Json(name = "itemUrl") val itemUrl: String? = null,
    @Json(name = "smallImageUrls") val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? =
        null,
    @Json(name = "mediumImageUrls") val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? =
        null,
    @Json(name = "postageFlag") val postageFlag: Int? = null,
    @Json(name = "asurakuFlag") val asurakuFlag: Int? = null,
    @Json(name = "asurakuArea") val asurakuArea: String? = null,
    @Json(name = "reviewCount") val reviewCount: Int? = null,
    @Json(name = "reviewAverage") val reviewAverage: String? = null,
    @Json(name = "pointRate") val pointRate: String? = null,
    @Json(name = "pointRateStartTime") val pointRateStartTime: String? = null,
    @Json(name = "pointRateEndTime") val pointRateEndTime: String? = null,
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "shopCode") val shopCode: String? = null,
    @Json(name = "shopUrl") val shopUrl: String? = null,
    @Json(name = "genreId") val genreId: String? = null,
    @Json(name = "asurakuAreaNames") val asurakuAreaNames: String? = null,
    @Json(name = "dealPoint") val dealPoint: Int? = null,
    @Json(name = "genreColor") val genreColor: String? = null,
    @Json(name = "genreName") val genreName: String? = null,
    @Json(name = "shopPointStartTime") val shopPointStartTime: String? = null,
    @Json(name = "shopPointEndTime") val shopPointEndTime: String? = null,
    @Json(name = "shopPointRate") val shopPointRate: String? = null,
    @Json(name = "availability") val availability: Int? = null,
) : Parcelable
