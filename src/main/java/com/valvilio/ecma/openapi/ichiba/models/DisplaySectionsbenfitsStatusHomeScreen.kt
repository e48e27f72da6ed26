/*
 * Holds one home-screen section entry decoded from JSON by Moshi, which maps each key to the
 * like-named property. Every property is nullable with a null default, so a missing key decodes
 * without error.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DisplaySectionsbenfitsStatusHomeScreen (
    @Json(name = "id")
    val id: kotlin.String? = null,
    @Json(name = "title")
    val title: kotlin.String? = null,
    @Json(name = "icon")
    val icon: kotlin.String? = null,
    @Json(name = "link")
    val link: kotlin.String? = null,
    @Json(name = "iconSvg")
    val iconSvg: kotlin.String? = null,
    @Json(name = "subtitle")
    val subtitle: kotlin.String? = null,
    @Json(name = "campaigns")
    val campaigns: kotlin.collections.List<CampaignsDisplaySectionsbenfitsStatusHomeScreen>? = null,
    @Json(name = "rate")
    val rate: kotlin.Double? = null,
    @Json(name = "maxRate")
    val maxRate: kotlin.Double? = null
) : Parcelable
