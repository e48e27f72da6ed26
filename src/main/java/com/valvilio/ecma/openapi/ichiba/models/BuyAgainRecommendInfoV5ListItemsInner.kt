/*
 * Holds one recommended item from a buy-again recommendation response as a flat record. Moshi
 * fills each property from the JSON key named in its annotation, and Parcelize lets the record be
 * passed between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that value
 * null; callers must null-check each field before use.
 */
@Parcelize
data class BuyAgainRecommendInfoV5ListItemsInner(

  @Json(name = "asurakuFlg")
  val asurakuFlg: Int? = null,
  @Json(name = "genreList")
  val genreList: List<Int>? = null,
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "imageUrl")
  val imageUrl: String? = null,
  @Json(name = "itemId")
  val itemId: String? = null,
  @Json(name = "itemName")
  val itemName: String? = null,
  @Json(name = "itemPrice")
  val itemPrice: Long? = null,
  @Json(name = "itemUrl")
  val itemUrl: String? = null,
  @Json(name = "postageFlg")
  val postageFlg: Int? = null,
  @Json(name = "reviewAverage")
  val reviewAverage: Double? = null,
  @Json(name = "reviewNum")
  val reviewNum: Int? = null,
  @Json(name = "score")
  val score: Double? = null,
  @Json(name = "shopId")
  val shopId: String? = null,
  @Json(name = "shopName")
  val shopName: String? = null,
  @Json(name = "rtg")
  val rtg: String? = null,
  @Json(name = "hasPriceRange")
  val hasPriceRange: Boolean? = null

): Parcelable
