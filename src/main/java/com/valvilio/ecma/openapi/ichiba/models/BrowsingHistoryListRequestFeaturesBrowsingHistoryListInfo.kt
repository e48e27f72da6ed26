package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Browsing history list settings.
 */
@Parcelize
data class BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfo(
    /**
     * Parameters of the browsing history list.
     */
    @ApiFieldName(name = "params")
    val params: BrowsingHistoryListRequestFeaturesBrowsingHistoryListInfoParams? = null,

    /**
     * Keys to include.
     */
    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    /**
     * Keys to exclude.
     */
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
