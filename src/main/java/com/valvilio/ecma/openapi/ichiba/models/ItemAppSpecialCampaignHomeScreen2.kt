/*
 * Describes one campaign item card as Moshi reads it from JSON. Every value, prices and times
 * included, is kept as a nullable string, and the whole object is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Prices and times are not parsed or compared here.
 */
@Parcelize
data class ItemAppSpecialCampaignHomeScreen2(
  @Json(name = "url")
  val url: String? = null,
  @Json(name = "img")
  val img: String? = null,
  @Json(name = "itemName")
  val itemName: String? = null,
  @Json(name = "itemPrice")
  val itemPrice: String? = null,
  @Json(name = "itemDoublePrice")
  val itemDoublePrice: String? = null,
  @Json(name = "doublePriceText")
  val doublePriceText: String? = null,
  @Json(name = "endTime")
  val endTime: String? = null,
  @Json(name = "serverTime")
  val serverTime: String? = null
) : Parcelable
