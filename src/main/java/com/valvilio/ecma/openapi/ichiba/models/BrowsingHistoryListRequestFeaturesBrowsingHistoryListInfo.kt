package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Browsing history list settings.
 */
@Parcelize
data class BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfo(
    /**
     * Parameters of the browsing history list.
     */
    @Json(name = "params")
    val params: BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfoParams? = null,

    /**
     * Keys to include.
     */
    @Json(name = "include")
    val include: List<String>? = null,

    /**
     * Keys to exclude.
     */
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
