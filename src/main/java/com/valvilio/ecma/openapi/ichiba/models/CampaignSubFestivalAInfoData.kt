/*
 * Moshi maps the JSON "banners" key to this nullable list, which stays null when the key is
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignSubFestivalAInfoData(
    @Json(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null
) : Parcelable
