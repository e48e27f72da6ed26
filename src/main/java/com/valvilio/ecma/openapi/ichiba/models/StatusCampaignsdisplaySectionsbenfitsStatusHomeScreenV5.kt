/*
 * Pairs a nullable "type" string with a nullable list of "value" strings; Moshi maps the keys by
 * name and Parcelize generates the parcel code.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class StatusCampaignsdisplaySectionsbenfitsStatusHomeScreenV5(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val `value`: List<String>? = null,
) : Parcelable
