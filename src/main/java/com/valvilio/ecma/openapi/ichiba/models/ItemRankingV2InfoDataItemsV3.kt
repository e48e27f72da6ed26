/*
 * Models one entry of an item ranking response as an immutable value that Moshi fills from JSON
 * and Android can pass between components as a Parcelable. Moshi reads each key named in an @Json
 * annotation into the property beside it. Every property is nullable with a null default, so a key
 * missing from the payload becomes null instead of an error. Prices, point rates, review averages
 * and point start and end times stay as the strings the JSON carries, and nothing here parses
 * them.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemRankingV2InfoDataItemsV3(
  @Json(name = "is39Shop")
  public val is39Shop: Boolean? = null,
  @Json(name = "itemId")
  public val itemId: Int? = null,
  @Json(name = "shopId")
  public val shopId: Int? = null,
  @Json(name = "rank")
  public val rank: Int? = null,
  @Json(name = "preRank")
  public val preRank: Int? = null,
  @Json(name = "carrier")
  public val carrier: Int? = null,
  @Json(name = "itemName")
  public val itemName: String? = null,
  @Json(name = "itemCode")
  public val itemCode: String? = null,
  @Json(name = "itemPrice")
  public val itemPrice: String? = null,
  @Json(name = "itemUrl")
  public val itemUrl: String? = null,
  @Json(name = "smallImageUrls")
  public val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? = null,
  @Json(name = "mediumImageUrls")
  public val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? = null,
  @Json(name = "postageFlag")
  public val postageFlag: Int? = null,
  @Json(name = "asurakuFlag")
  public val asurakuFlag: Int? = null,
  @Json(name = "asurakuArea")
  public val asurakuArea: String? = null,
  @Json(name = "reviewCount")
  public val reviewCount: Int? = null,
  @Json(name = "reviewAverage")
  public val reviewAverage: String? = null,
  @Json(name = "pointRate")
  public val pointRate: String? = null,
  @Json(name = "pointRateStartTime")
  public val pointRateStartTime: String? = null,
  @Json(name = "pointRateEndTime")
  public val pointRateEndTime: String? = null,
  @Json(name = "shopName")
  public val shopName: String? = null,
  @Json(name = "shopCode")
  public val shopCode: String? = null,
  @Json(name = "shopUrl")
  public val shopUrl: String? = null,
  @Json(name = "genreId")
  public val genreId: String? = null,
  @Json(name = "asurakuAreaNames")
  public val asurakuAreaNames: String? = null,
  @Json(name = "dealPoint")
  public val dealPoint: Int? = null,
  @Json(name = "genreColor")
  public val genreColor: String? = null,
  @Json(name = "genreName")
  public val genreName: String? = null,
  @Json(name = "shopPointStartTime")
  public val shopPointStartTime: String? = null,
  @Json(name = "shopPointEndTime")
  public val shopPointEndTime: String? = null,
  @Json(name = "shopPointRate")
  public val shopPointRate: String? = null,
  @Json(name = "availability")
  public val availability: Int? = null,
  @Json(name = "hasPriceRange")
  public val hasPriceRange: Boolean? = null,
) : Parcelable
