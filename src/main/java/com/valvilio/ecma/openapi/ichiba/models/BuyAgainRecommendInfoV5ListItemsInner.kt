package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an item can be built with any subset of values. Parcelize
 * writes each primary-constructor property into the parcel, so any added property must be a type
 * it can parcel.
 */
@Parcelize
data class BuyAgainRecommendInfoV5ListItemsInner(

  @ApiFieldName(name = "asurakuFlg")
  val asurakuFlg: Int? = null,
  @ApiFieldName(name = "genreList")
  val genreList: List<Int>? = null,
  @ApiFieldName(name = "id")
  val id: String? = null,
  @ApiFieldName(name = "imageUrl")
  val imageUrl: String? = null,
  @ApiFieldName(name = "itemId")
  val itemId: String? = null,
  @ApiFieldName(name = "itemName")
  val itemName: String? = null,
  @ApiFieldName(name = "itemPrice")
  val itemPrice: Long? = null,
  @ApiFieldName(name = "itemUrl")
  val itemUrl: String? = null,
  @ApiFieldName(name = "postageFlg")
  val postageFlg: Int? = null,
  @ApiFieldName(name = "reviewAverage")
  val reviewAverage: Double? = null,
  @ApiFieldName(name = "reviewNum")
  val reviewNum: Int? = null,
  @ApiFieldName(name = "score")
  val score: Double? = null,
  @ApiFieldName(name = "shopId")
  val shopId: String? = null,
  @ApiFieldName(name = "shopName")
  val shopName: String? = null,
  @ApiFieldName(name = "rtg")
  val rtg: String? = null,
  @ApiFieldName(name = "hasPriceRange")
  val hasPriceRange: Boolean? = null

): Parcelable
