package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so either, both or neither may be set.
 */
@Parcelize
data class AppSpecialCampaignHomeScreenInfoData3(
  @ApiFieldName(name = "item")
  val item: ItemAppSpecialCampaignHomeScreen? = null,
  @ApiFieldName(name = "banner")
  val banner: BannerAppSpecialCampaignHomeScreen? = null,
) : Parcelable
