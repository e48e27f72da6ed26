/*
 * Wraps the festival campaign banner list read from the JSON key banners, null when that key is
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignFestivalInfoData2(
    @Json(name = "banners") val banners: List<CampaignInfoBannerListItems>? = null
) : Parcelable
