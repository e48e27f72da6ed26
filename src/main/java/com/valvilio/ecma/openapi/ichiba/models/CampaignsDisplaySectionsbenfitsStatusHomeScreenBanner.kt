package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner(
    @ApiFieldName(name = "text") val text: String? = null,
    @ApiFieldName(name = "textColor") val textColor: String? = null,
    @ApiFieldName(name = "backgroundColor") val backgroundColor: String? = null,
    @ApiFieldName(name = "icon") val icon: String? = null,
    @ApiFieldName(name = "iconSvg") val iconSvg: String? = null
) : Parcelable
