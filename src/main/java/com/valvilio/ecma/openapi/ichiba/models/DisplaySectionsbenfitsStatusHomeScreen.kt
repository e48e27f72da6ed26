package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a section missing any key still builds. Callers must null-check
 * each one, including campaigns, rate and maxRate.
 */
@Parcelize
data class DisplaySectionsbenfitsStatusHomeScreen (
    @ApiFieldName(name = "id")
    val id: kotlin.String? = null,
    @ApiFieldName(name = "title")
    val title: kotlin.String? = null,
    @ApiFieldName(name = "icon")
    val icon: kotlin.String? = null,
    @ApiFieldName(name = "link")
    val link: kotlin.String? = null,
    @ApiFieldName(name = "iconSvg")
    val iconSvg: kotlin.String? = null,
    @ApiFieldName(name = "subtitle")
    val subtitle: kotlin.String? = null,
    @ApiFieldName(name = "campaigns")
    val campaigns: kotlin.collections.List<CampaignsDisplaySectionsbenfitsStatusHomeScreen>? = null,
    @ApiFieldName(name = "rate")
    val rate: kotlin.Double? = null,
    @ApiFieldName(name = "maxRate")
    val maxRate: kotlin.Double? = null
) : Parcelable
