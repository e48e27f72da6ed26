package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * sid and itemHistory must be given; only historyType may be omitted, staying null.
 */
@Parcelize
data class BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfoParams(
    @ApiFieldName(name="sid")
    val sid: Int,
    @ApiFieldName(name="itemHistory")
    val itemHistory: List<String>,
    @ApiFieldName(name="historyType")
    val historyType: Int? = null
) : Parcelable
