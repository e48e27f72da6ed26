/*
 * Holds the fields of one JSON object as an immutable, Parcelable value for Moshi to fill in. Each
 * @Json name matches its property, and every property is nullable with a null default, so a key
 * that is absent yields null instead of failing parsing. The duration, status list and banner nest
 * further model types.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel write and CREATOR code from the constructor properties, so each
 * nested type must itself be parcel-supported for this to compile.
 */
@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreen (

    @Json(name = "id")
    val id: kotlin.String? = null,

    @Json(name = "spuxCampaignId")
    val spuxCampaignId: kotlin.String? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "subtitle")
    val subtitle: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "duration")
    val duration: CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration? = null,

    @Json(name = "icon")
    val icon: kotlin.String? = null,

    @Json(name = "iconSvg")
    val iconSvg: kotlin.String? = null,

    @Json(name = "statusIcon")
    val statusIcon: kotlin.String? = null,

    @Json(name = "statusIconSvg")
    val statusIconSvg: kotlin.String? = null,

    @Json(name = "link")
    val link: kotlin.String? = null,

    @Json(name = "rate")
    val rate: kotlin.Double? = null,

    @Json(name = "qualified")
    val qualified: kotlin.Boolean? = null,

    @Json(name = "variableRate")
    val variableRate: kotlin.Boolean? = null,

    @Json(name = "upperLimit")
    val upperLimit: kotlin.Double? = null,

    @Json(name = "type")
    val type: kotlin.Int? = null,

    @Json(name = "status")
    val status: kotlin.collections.List<StatusCampaignsDisplaySectionsbenfitsStatusHomeScreen>? = null,

    @Json(name = "banner")
    val banner: CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner? = null

) : Parcelable
