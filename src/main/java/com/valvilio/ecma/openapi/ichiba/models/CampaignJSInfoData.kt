package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Null banners and an empty list are distinct; callers must handle both.
 */
@Parcelize
data class CampaignJSInfoData(
    @param:ApiFieldName(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null,
) : Parcelable
