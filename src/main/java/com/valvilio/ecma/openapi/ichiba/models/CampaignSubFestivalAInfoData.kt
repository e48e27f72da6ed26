package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Banners default to null rather than empty; list elements must be parcelable too.
 */
@Parcelize
data class CampaignSubFestivalAInfoData(
    @ApiFieldName(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null
) : Parcelable
