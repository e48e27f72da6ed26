/*
 * Models a home-screen banner's text, colours and icon, filled by Moshi from the matching JSON
 * keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a missing key leaves that field null.
 */
@Parcelize
data class CampaignsDisplaySectionsbenfitsStatusHomeScreenBanner(
    @Json(name = "text") val text: String? = null,
    @Json(name = "textColor") val textColor: String? = null,
    @Json(name = "backgroundColor") val backgroundColor: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "iconSvg") val iconSvg: String? = null
) : Parcelable
