package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so the item can be built from any subset of values
 * and callers must null-check each one before use. Price, review average and point rates are held
 * as String, not numbers, so they need parsing before any arithmetic. Parcelize writes every
 * primary-constructor property into the parcel, so any new property, including the element types
 * of the image URL lists, must be a type Parcelize can write.
 */
@Parcelize
public data class ItemRankingV2InfoDataItemsV3(
  @ApiFieldName(name = "is39Shop")
  public val is39Shop: Boolean? = null,
  @ApiFieldName(name = "itemId")
  public val itemId: Int? = null,
  @ApiFieldName(name = "shopId")
  public val shopId: Int? = null,
  @ApiFieldName(name = "rank")
  public val rank: Int? = null,
  @ApiFieldName(name = "preRank")
  public val preRank: Int? = null,
  @ApiFieldName(name = "carrier")
  public val carrier: Int? = null,
  @ApiFieldName(name = "itemName")
  public val itemName: String? = null,
  @ApiFieldName(name = "itemCode")
  public val itemCode: String? = null,
  @ApiFieldName(name = "itemPrice")
  public val itemPrice: String? = null,
  @ApiFieldName(name = "itemUrl")
  public val itemUrl: String? = null,
  @ApiFieldName(name = "smallImageUrls")
  public val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? = null,
  @ApiFieldName(name = "mediumImageUrls")
  public val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? = null,
  @ApiFieldName(name = "postageFlag")
  public val postageFlag: Int? = null,
  @ApiFieldName(name = "asurakuFlag")
  public val asurakuFlag: Int? = null,
  @ApiFieldName(name = "asurakuArea")
  public val asurakuArea: String? = null,
  @ApiFieldName(name = "reviewCount")
  public val reviewCount: Int? = null,
  @ApiFieldName(name = "reviewAverage")
  public val reviewAverage: String? = null,
  @ApiFieldName(name = "pointRate")
  public val pointRate: String? = null,
  @ApiFieldName(name = "pointRateStartTime")
  public val pointRateStartTime: String? = null,
  @ApiFieldName(name = "pointRateEndTime")
  public val pointRateEndTime: String? = null,
  @ApiFieldName(name = "shopName")
  public val shopName: String? = null,
  @ApiFieldName(name = "shopCode")
  public val shopCode: String? = null,
  @ApiFieldName(name = "shopUrl")
  public val shopUrl: String? = null,
  @ApiFieldName(name = "genreId")
  public val genreId: String? = null,
  @ApiFieldName(name = "asurakuAreaNames")
  public val asurakuAreaNames: String? = null,
  @ApiFieldName(name = "dealPoint")
  public val dealPoint: Int? = null,
  @ApiFieldName(name = "genreColor")
  public val genreColor: String? = null,
  @ApiFieldName(name = "genreName")
  public val genreName: String? = null,
  @ApiFieldName(name = "shopPointStartTime")
  public val shopPointStartTime: String? = null,
  @ApiFieldName(name = "shopPointEndTime")
  public val shopPointEndTime: String? = null,
  @ApiFieldName(name = "shopPointRate")
  public val shopPointRate: String? = null,
  @ApiFieldName(name = "availability")
  public val availability: Int? = null,
  @ApiFieldName(name = "hasPriceRange")
  public val hasPriceRange: Boolean? = null,
) : Parcelable
