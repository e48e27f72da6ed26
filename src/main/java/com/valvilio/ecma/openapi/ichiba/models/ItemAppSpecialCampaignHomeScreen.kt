/*
 * Holds one campaign item for the app home screen as read from JSON by Moshi, and can be handed
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is a nullable String defaulting to null, so an absent key stays null and prices and
 * times remain unparsed text.
 */
@Parcelize
data class ItemAppSpecialCampaignHomeScreen(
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
  val serverTime: String? = null,
) : Parcelable
