/*
 * Same shape as the unversioned type-and-values model: a "type" string plus a "value" string list,
 * both nullable with null defaults, mapped by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class StatusCampaignsdisplaySectionsbenfitsStatusHomeScreenV3(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val `value`: List<String>? = null,
) : Parcelable
