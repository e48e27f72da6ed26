package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @property banners バナー情報
 */
@Parcelize
public data class CampaignSubFestivalBInfoData(
  @ApiFieldName(name = "banners")
  public val banners: List<CampaignInfoBannerListItems>? = null,
) : Parcelable
