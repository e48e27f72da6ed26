/*
 * Holds one campaign entry read from JSON through Moshi, with each value taken from the key named
 * in its @Json annotation rather than from the Kotlin property name, so a property can be renamed
 * without changing the wire format. Every property is nullable with a null default, so callers
 * must handle null for any field, including the nested duration, status list and banner objects.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties, so the
 * nested duration, status and banner types must themselves be Parcelable for this to compile.
 */
@Parcelize
data class CampaignsdisplaySectionsbenfitsStatusHomeScreenV5(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "spuxCampaignId")
    val spuxCampaignId: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "duration")
    val duration: CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconSvg")
    val iconSvg: String? = null,
    @Json(name = "statusIcon")
    val statusIcon: String? = null,
    @Json(name = "statusIconSvg")
    val statusIconSvg: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "rate")
    val rate: Double? = null,
    @Json(name = "qualified")
    val qualified: Boolean? = null,
    @Json(name = "variableRate")
    val variableRate: Boolean? = null,
    @Json(name = "upperLimit")
    val upperLimit: Double? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "status")
    val status: List<StatusCampaignsdisplaySectionsbenfitsStatusHomeScreenV5>? = null,
    @Json(name = "banner")
    val banner: CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner? = null
) : Parcelable
