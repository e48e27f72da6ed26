/*
 * Maps the JSON "banners" array to an optional banner list, and parcelizes it for Android
 * component handoff.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignSubFestivalAInfoData2 (
    @Json(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null
    
) : Parcelable {}
