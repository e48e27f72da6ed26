package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Information of an item in the ranking data. */
@Parcelize
data class ItemRankingInfoDataItems(
  /** The item ID @name: itemId */
  @Json(name = "itemId") val itemId: Int? = null,
  /** The shop ID @name: shopId */
  @Json(name = "shopId") val shopId: Int? = null,
  /** Ranking @name: rank */
  @Json(name = "rank") val rank: Int? = null,
  /** Previous ranking @name: preRank */
  @Json(name = "preRank") val preRank: Int? = null,
  /** Carrier @name: carrier */
  @Json(name = "carrier") val carrier: Int? = null,
  /** Item name @name: itemName */
  @Json(name = "itemName") val itemName: String? = null,
  /** Item code @name: itemCode */
  @Json(name = "itemCode") val itemCode: String? = null,
  /** Item price @name: itemPrice */
  @Json(name = "itemPrice") val itemPrice: String? = null,
  /** Item URL @name: itemUrl */
  @Json(name = "itemUrl") val itemUrl: String? = null,
  /** smallImageUrls parameter of the item. @name: smallImageUrls */
  @Json(name = "smallImageUrls") val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? = null,
  /** mediumImageUrls parameter of the item. @name: mediumImageUrls */
  @Json(name = "mediumImageUrls") val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? = null,
  /** Postage flag @name: postageFlag */
  @Json(name = "postageFlag") val postageFlag: Int? = null,
  /** Asuraku flag @name: asurakuFlag */
  @Json(name = "asurakuFlag") val asurakuFlag: Int? = null,
  /** Asuraku area @name: asurakuArea */
  @Json(name = "asurakuArea") val asurakuArea: String? = null,
  /** Number of reviews @name: reviewCount */
  @Json(name = "reviewCount") val reviewCount: Int? = null,
  /** Review average @name: reviewAverage */
  @Json(name = "reviewAverage") val reviewAverage: String? = null,
  /** Point rate @name: pointRate */
  @Json(name = "pointRate") val pointRate: String? = null,
  /** Point rate start time @name: pointRateStartTime */
  @Json(name = "pointRateStartTime") val pointRateStartTime: String? = null,
  /** Point rate end time @name: pointRateEndTime */
  @Json(name = "pointRateEndTime") val pointRateEndTime: String? = null,
  /** Shop name @name: shopName */
  @Json(name = "shopName") val shopName: String? = null,
  /** Shop code @name: shopCode */
  @Json(name = "shopCode") val shopCode: String? = null,
  /** Shop URL @name: shopUrl */
  @Json(name = "shopUrl") val shopUrl: String? = null,
  /** Genre ID @name: genreId */
  @Json(name = "genreId") val genreId: String? = null,
  /** asurakuAreaNames parameter of the item. @name: asurakuAreaNames */
  @Json(name = "asurakuAreaNames") val asurakuAreaNames: String? = null,
  /** Deal point @name: dealPoint */
  @Json(name = "dealPoint") val dealPoint: Int? = null,
  /** Genre color @name: genreColor */
  @Json(name = "genreColor") val genreColor: String? = null,
  /** Genre name @name: genreName */
  @Json(name = "genreName") val genreName: String? = null,
  /** Shop point start time @name: shopPointStartTime */
  @Json(name = "shopPointStartTime") val shopPointStartTime: String? = null,
  /** Shop point end time @name: shopPointEndTime */
  @Json(name = "shopPointEndTime") val shopPointEndTime: String? = null,
  /** Shop point rate @name: shopPointRate */
  @Json(name = "shopPointRate") val shopPointRate: String? = null,
  /** Availability @name: availability */
  @Json(name = "availability") val availability: Int? = null
) : Parcelable
