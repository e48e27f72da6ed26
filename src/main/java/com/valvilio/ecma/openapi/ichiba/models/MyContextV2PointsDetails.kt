package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null displaySections differs from an empty list, so callers must handle both.
 */
@Parcelize
data class MyContextV2PointsDetails(
    @ApiFieldName(name = "displaySections")
    val displaySections: kotlin.collections.List<MyContextV2PointsDetailsDisplaySectionItem>? = null
) : Parcelable
