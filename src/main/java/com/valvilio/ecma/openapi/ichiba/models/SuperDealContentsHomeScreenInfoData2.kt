/*
 * Moshi-mapped JSON model pairing a "dispcid" string with a list of
 * AdListSuperDealContentsHomeScreen entries.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the list too, so its element type must be parcelable.
 */
@Parcelize
public data class SuperDealContentsHomeScreenInfoData2(
  @Json(name = "dispcid")
  val dispcid: String? = null,
  @Json(name = "adList")
  val adList: List<AdListSuperDealContentsHomeScreen>? = null,
) : Parcelable
