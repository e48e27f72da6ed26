package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Equality compares type and the value list element by element.
 */
@Parcelize
data class StatusCampaignsdisplaySectionsbenfitsStatusHomeScreenV5(
    @ApiFieldName(name = "type") val type: String? = null,
    @ApiFieldName(name = "value") val `value`: List<String>? = null,
) : Parcelable
