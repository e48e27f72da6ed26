/*
 * Models one home-screen section decoded from JSON by Moshi; every property defaults to null, so
 * any key absent from the payload simply stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties, including the nested
 * campaigns list.
 */
@Parcelize
data class DisplaySectionsbenfitsStatusHomeScreen2 (

  @Json(name = "id")
  val id: String? = null,

  @Json(name = "title")
  val title: String? = null,

  @Json(name = "icon")
  val icon: String? = null,

  @Json(name = "link")
  val link: String? = null,

  @Json(name = "iconSvg")
  val iconSvg: String? = null,

  @Json(name = "subtitle")
  val subtitle: String? = null,

  @Json(name = "campaigns")
  val campaigns: List<CampaignsDisplaySectionsbenfitsStatusHomeScreen>? = null,

  @Json(name = "rate")
  val rate: Double? = null,

  @Json(name = "maxRate")
  val maxRate: Double? = null

) : Parcelable
