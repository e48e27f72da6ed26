/*
 * Keeps the optional "banners" JSON list, left null when unset, and is Parcelable for Android
 * intents and bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignSubFestivalBInfoData2 (
    @Json(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null
    
) : Parcelable {}
