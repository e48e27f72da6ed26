package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Features of a browsing history list request.
 */
@Parcelize
data class BrowsingHistoryListRequestFeatures(
    /**
     * Browsing history list settings.
     */
    @Json(name = "browsingHistoryListInfo")
    val browsingHistoryListInfo: BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfo? = null,
) : Parcelable
