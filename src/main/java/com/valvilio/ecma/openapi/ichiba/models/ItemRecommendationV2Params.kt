package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parameters for Item Recommendation v2
 */
@Parcelize
data class ItemRecommendationV2Params(
    @ApiFieldName(name="id")
    val id: String? = null
): Parcelable
