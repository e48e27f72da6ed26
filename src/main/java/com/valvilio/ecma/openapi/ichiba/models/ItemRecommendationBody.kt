package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Defaults to null, so an absent itemRecommendationInfo leaves this field empty.
 */
@Parcelize
data class ItemRecommendationBody(
    @ApiFieldName(name = "itemRecommendationInfo") val itemRecommendationInfo: ItemRecommendationInfo? = null

) : Parcelable
