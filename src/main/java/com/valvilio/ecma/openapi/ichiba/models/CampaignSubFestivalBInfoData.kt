package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/**
 * @property banners バナー情報
 */
@Parcelize
public data class CampaignSubFestivalBInfoData(
  @ApiFieldName(name = "banners")
  public val banners: List<CampaignInfoBannerListItems>? = null,
) : Parcelable
