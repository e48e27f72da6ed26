/*
 * Carries one campaign banner entry that Moshi builds from the JSON keys alt, img and url.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Any key left out of the JSON keeps its null default.
 */
@Parcelize
data class CampaignInfoBannerListItems(
    @param:Json(name = "alt")
    val alt: String? = null,
    @param:Json(name = "img")
    val img: String? = null,
    @param:Json(name = "url")
    val url: String? = null,
) : Parcelable
