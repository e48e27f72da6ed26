/*
 * Holds a type string and its list of string values from the JSON keys "type" and "value"; either
 * is null unless set, and the model is Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class StatusCampaignsDisplaySectionsbenfitsStatusHomeScreen(
    @Json(name = "type") val type: String? = null,
    @Json(name = "value") val `value`: List<String>? = null,
) : Parcelable
