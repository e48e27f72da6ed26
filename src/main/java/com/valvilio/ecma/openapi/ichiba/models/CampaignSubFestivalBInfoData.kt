package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property banners バナー情報
 */
@Parcelize
public data class CampaignSubFestivalBInfoData(
  @Json(name = "banners")
  public val banners: List<CampaignInfoBannerListItems>? = null,
) : Parcelable
