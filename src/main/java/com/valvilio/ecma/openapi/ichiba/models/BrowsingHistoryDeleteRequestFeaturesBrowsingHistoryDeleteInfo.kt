/*
 * Groups the delete parameters with optional include and exclude string lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfo(
    @Json(name="params")
    val params: BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfoParams? = null,
    @Json(name="include")
    val include: List<String>? = null,
    @Json(name="exclude")
    val exclude: List<String>? = null
) : Parcelable
