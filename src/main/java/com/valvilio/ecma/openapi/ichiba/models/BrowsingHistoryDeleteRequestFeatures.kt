package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Its only field defaults to null, so an empty instance is valid.
 */
@Parcelize
data class BrowsingHistoryDeleteRequestFeatures(
    @ApiFieldName(name="browsingHistoryDeleteInfo")
    val browsingHistoryDeleteInfo: BrowsingHistoryDeleteRequestFeaturesBrowsingHistoryDeleteInfo? = null
) : Parcelable
