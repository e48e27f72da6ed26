/*
 * Holds the delete parameters: sid and itemHistory have no defaults and must always be supplied,
 * while historyType may stay null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfoParams(
    @Json(name="sid")
    val sid: Int,
    @Json(name="itemHistory")
    val itemHistory: List<String>,
    @Json(name="historyType")
    val historyType: Int? = null
) : Parcelable
