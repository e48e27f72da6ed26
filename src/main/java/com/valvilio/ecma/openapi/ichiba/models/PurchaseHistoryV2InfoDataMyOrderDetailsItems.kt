/*
 * Models one item of a purchase-history order as Moshi reads it from JSON. Every field is nullable
 * and defaults to null, so a key missing from the response leaves that field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field here is
 * carried through a Parcel, including the list of business flags.
 */
@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetailsItems(
  @Json(name = "isEditReview")
  val isEditReview: Boolean? = null,
  @Json(name = "itemBid")
  val itemBid: Long? = null,
  @Json(name = "itemId")
  val itemId: Long? = null,
  @Json(name = "itemName")
  val itemName: String? = null,
  @Json(name = "itemUrl")
  val itemUrl: String? = null,
  @Json(name = "itemPrice")
  val itemPrice: Double? = null,
  @Json(name = "itemUnits")
  val itemUnits: Int? = null,
  @Json(name = "genreId")
  val genreId: Int? = null,
  @Json(name = "senderName")
  val senderName: String? = null,
  @Json(name = "searchDisableFlg")
  val searchDisableFlg: Int? = null,
  @Json(name = "adultFlg")
  val adultFlg: Int? = null,
  @Json(name = "imagePathSP")
  val imagePathSP: String? = null,
  @Json(name = "imagePathPC")
  val imagePathPC: String? = null,
  @Json(name = "itemBusinessFlags")
  val itemBusinessFlags: List<String>? = null,
  @Json(name = "itemReviewConfkey")
  val itemReviewConfkey: String? = null,
) : Parcelable
