package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a payload missing any key still builds a banner; Parcelize
 * writes all five properties into the parcel.
 */
@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreen2Banner(
    /** The text content of the banner. */
    @Json(name = "text")
    val text: String? = null,

    /** The color of the text in the banner. */
    @Json(name = "textColor")
    val textColor: String? = null,

    /** The background color of the banner. */
    @Json(name = "backgroundColor")
    val backgroundColor: String? = null,

    /** The icon for the banner. */
    @Json(name = "icon")
    val icon: String? = null,

    /** The SVG icon for the banner. */
    @Json(name = "iconSvg")
    val iconSvg: String? = null
) : Parcelable
