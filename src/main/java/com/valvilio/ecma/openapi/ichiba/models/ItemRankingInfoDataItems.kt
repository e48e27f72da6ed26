package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** Information of an item in the ranking data. */
@Parcelize
data class ItemRankingInfoDataItems(
  /** The item ID @name: itemId */
  @ApiFieldName(name = "itemId") val itemId: Int? = null,
  /** The shop ID @name: shopId */
  @ApiFieldName(name = "shopId") val shopId: Int? = null,
  /** Ranking @name: rank */
  @ApiFieldName(name = "rank") val rank: Int? = null,
  /** Previous ranking @name: preRank */
  @ApiFieldName(name = "preRank") val preRank: Int? = null,
  /** Carrier @name: carrier */
  @ApiFieldName(name = "carrier") val carrier: Int? = null,
  /** Item name @name: itemName */
  @ApiFieldName(name = "itemName") val itemName: String? = null,
  /** Item code @name: itemCode */
  @ApiFieldName(name = "itemCode") val itemCode: String? = null,
  /** Item price @name: itemPrice */
  @ApiFieldName(name = "itemPrice") val itemPrice: String? = null,
  /** Item URL @name: itemUrl */
  @ApiFieldName(name = "itemUrl") val itemUrl: String? = null,
  /** smallImageUrls parameter of the item. @name: smallImageUrls */
  @ApiFieldName(name = "smallImageUrls") val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? = null,
  /** mediumImageUrls parameter of the item. @name: mediumImageUrls */
  @ApiFieldName(name = "mediumImageUrls") val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? = null,
  /** Postage flag @name: postageFlag */
  @ApiFieldName(name = "postageFlag") val postageFlag: Int? = null,
  /** Asuraku flag @name: asurakuFlag */
  @ApiFieldName(name = "asurakuFlag") val asurakuFlag: Int? = null,
  /** Asuraku area @name: asurakuArea */
  @ApiFieldName(name = "asurakuArea") val asurakuArea: String? = null,
  /** Number of reviews @name: reviewCount */
  @ApiFieldName(name = "reviewCount") val reviewCount: Int? = null,
  /** Review average @name: reviewAverage */
  @ApiFieldName(name = "reviewAverage") val reviewAverage: String? = null,
  /** Point rate @name: pointRate */
  @ApiFieldName(name = "pointRate") val pointRate: String? = null,
  /** Point rate start time @name: pointRateStartTime */
  @ApiFieldName(name = "pointRateStartTime") val pointRateStartTime: String? = null,
  /** Point rate end time @name: pointRateEndTime */
  @ApiFieldName(name = "pointRateEndTime") val pointRateEndTime: String? = null,
  /** Shop name @name: shopName */
  @ApiFieldName(name = "shopName") val shopName: String? = null,
  /** Shop code @name: shopCode */
  @ApiFieldName(name = "shopCode") val shopCode: String? = null,
  /** Shop URL @name: shopUrl */
  @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
  /** Genre ID @name: genreId */
  @ApiFieldName(name = "genreId") val genreId: String? = null,
  /** asurakuAreaNames parameter of the item. @name: asurakuAreaNames */
  @ApiFieldName(name = "asurakuAreaNames") val asurakuAreaNames: String? = null,
  /** Deal point @name: dealPoint */
  @ApiFieldName(name = "dealPoint") val dealPoint: Int? = null,
  /** Genre color @name: genreColor */
  @ApiFieldName(name = "genreColor") val genreColor: String? = null,
  /** Genre name @name: genreName */
  @ApiFieldName(name = "genreName") val genreName: String? = null,
  /** Shop point start time @name: shopPointStartTime */
  @ApiFieldName(name = "shopPointStartTime") val shopPointStartTime: String? = null,
  /** Shop point end time @name: shopPointEndTime */
  @ApiFieldName(name = "shopPointEndTime") val shopPointEndTime: String? = null,
  /** Shop point rate @name: shopPointRate */
  @ApiFieldName(name = "shopPointRate") val shopPointRate: String? = null,
  /** Availability @name: availability */
  @ApiFieldName(name = "availability") val availability: Int? = null
) : Parcelable
