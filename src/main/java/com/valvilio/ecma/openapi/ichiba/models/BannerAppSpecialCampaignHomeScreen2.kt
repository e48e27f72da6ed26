/*
 * Banner with optional url and img strings, each null when absent, mapped by Moshi and parcelable
 * via Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerAppSpecialCampaignHomeScreen2(
    @Json(name = "url") val url: String? = null,

    @Json(name = "img") val img: String? = null
) : Parcelable
