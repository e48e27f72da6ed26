/*
 * Holds the optional JSON "banners" list, null by default, and is Parcelable for passing through
 * Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignJSInfoData2 (
    @Json(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null
    
) : Parcelable {}
