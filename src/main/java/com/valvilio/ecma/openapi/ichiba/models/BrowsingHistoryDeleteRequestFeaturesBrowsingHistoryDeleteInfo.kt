package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null rather than an empty list, so both states stay distinguishable.
 */
@Parcelize
data class BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfo(
    @ApiFieldName(name="params")
    val params: BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfoParams? = null,
    @ApiFieldName(name="include")
    val include: List<String>? = null,
    @ApiFieldName(name="exclude")
    val exclude: List<String>? = null
) : Parcelable
