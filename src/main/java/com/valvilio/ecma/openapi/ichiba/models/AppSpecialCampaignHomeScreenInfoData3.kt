/*
 * Holds an item and a banner read from the JSON keys of the same names; either is null when its
 * key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppSpecialCampaignHomeScreenInfoData3(
  @Json(name = "item")
  val item: ItemAppSpecialCampaignHomeScreen? = null,
  @Json(name = "banner")
  val banner: BannerAppSpecialCampaignHomeScreen? = null,
) : Parcelable
