/*
 * Wraps an optional delete-info object, mapped from the JSON key browsingHistoryDeleteInfo, so it
 * can also be parceled between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryDeleteRequestFeatures(
    @Json(name="browsingHistoryDeleteInfo")
    val browsingHistoryDeleteInfo: BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfo? = null
) : Parcelable
