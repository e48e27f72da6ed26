package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is a nullable String defaulting to null, so absent keys are tolerated; prices and
 * times stay unparsed text for callers to interpret.
 */
@Parcelize
data class ItemAppSpecialCampaignHomeScreen(
  @ApiFieldName(name = "url")
  val url: String? = null,
  @ApiFieldName(name = "img")
  val img: String? = null,
  @ApiFieldName(name = "itemName")
  val itemName: String? = null,
  @ApiFieldName(name = "itemPrice")
  val itemPrice: String? = null,
  @ApiFieldName(name = "itemDoublePrice")
  val itemDoublePrice: String? = null,
  @ApiFieldName(name = "doublePriceText")
  val doublePriceText: String? = null,
  @ApiFieldName(name = "endTime")
  val endTime: String? = null,
  @ApiFieldName(name = "serverTime")
  val serverTime: String? = null,
) : Parcelable
