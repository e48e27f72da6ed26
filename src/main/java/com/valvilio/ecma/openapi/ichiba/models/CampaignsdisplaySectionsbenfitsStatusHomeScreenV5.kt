package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class CampaignsdisplaySectionsbenfitsStatusHomeScreenV5(
    @ApiFieldName(name = "id")
    val id: String? = null,
    @ApiFieldName(name = "spuxCampaignId")
    val spuxCampaignId: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "subtitle")
    val subtitle: String? = null,
    @ApiFieldName(name = "description")
    val description: String? = null,
    @ApiFieldName(name = "duration")
    val duration: CampaignsDisplaySectionsbenfitsStatusHomeScreenDuration? = null,
    @ApiFieldName(name = "icon")
    val icon: String? = null,
    @ApiFieldName(name = "iconSvg")
    val iconSvg: String? = null,
    @ApiFieldName(name = "statusIcon")
    val statusIcon: String? = null,
    @ApiFieldName(name = "statusIconSvg")
    val statusIconSvg: String? = null,
    @ApiFieldName(name = "link")
    val link: String? = null,
    @ApiFieldName(name = "rate")
    val rate: Double? = null,
    @ApiFieldName(name = "qualified")
    val qualified: Boolean? = null,
    @ApiFieldName(name = "variableRate")
    val variableRate: Boolean? = null,
    @ApiFieldName(name = "upperLimit")
    val upperLimit: Double? = null,
    @ApiFieldName(name = "type")
    val type: Int? = null,
    @ApiFieldName(name = "status")
    val status: List<StatusCampaignsdisplaySectionsbenfitsStatusHomeScreenV5>? = null,
    @ApiFieldName(name = "banner")
    val banner: CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner? = null
) : Parcelable
