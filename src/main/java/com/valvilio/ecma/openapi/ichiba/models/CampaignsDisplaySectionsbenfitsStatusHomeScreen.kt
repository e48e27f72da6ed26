package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreen (

    @ApiFieldName(name = "id")
    val id: kotlin.String? = null,

    @ApiFieldName(name = "spuxCampaignId")
    val spuxCampaignId: kotlin.String? = null,

    @ApiFieldName(name = "title")
    val title: kotlin.String? = null,

    @ApiFieldName(name = "subtitle")
    val subtitle: kotlin.String? = null,

    @ApiFieldName(name = "description")
    val description: kotlin.String? = null,

    @ApiFieldName(name = "duration")
    val duration: CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration? = null,

    @ApiFieldName(name = "icon")
    val icon: kotlin.String? = null,

    @ApiFieldName(name = "iconSvg")
    val iconSvg: kotlin.String? = null,

    @ApiFieldName(name = "statusIcon")
    val statusIcon: kotlin.String? = null,

    @ApiFieldName(name = "statusIconSvg")
    val statusIconSvg: kotlin.String? = null,

    @ApiFieldName(name = "link")
    val link: kotlin.String? = null,

    @ApiFieldName(name = "rate")
    val rate: kotlin.Double? = null,

    @ApiFieldName(name = "qualified")
    val qualified: kotlin.Boolean? = null,

    @ApiFieldName(name = "variableRate")
    val variableRate: kotlin.Boolean? = null,

    @ApiFieldName(name = "upperLimit")
    val upperLimit: kotlin.Double? = null,

    @ApiFieldName(name = "type")
    val type: kotlin.Int? = null,

    @ApiFieldName(name = "status")
    val status: kotlin.collections.List<StatusCampaignsDisplaySectionsbenfitsStatusHomeScreen>? = null,

    @ApiFieldName(name = "banner")
    val banner: CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner? = null

) : Parcelable
