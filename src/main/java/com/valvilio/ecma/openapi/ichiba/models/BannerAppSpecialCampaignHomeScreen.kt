/*
 * Home screen banner made of an optional link URL and image string; a field missing from the JSON
 * stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize data class BannerAppSpecialCampaignHomeScreen (
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "img")
    val img: String? = null
) : Parcelable
