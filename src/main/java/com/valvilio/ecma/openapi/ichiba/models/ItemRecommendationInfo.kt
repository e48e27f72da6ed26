package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, and nothing stops both being set or both absent.
 */
@Parcelize
data class ItemRecommendationInfo(
    @ApiFieldName(name = "data") val data: ItemRecommendationData? = null,
    @ApiFieldName(name = "error") val error: ItemRecommendationError? = null
) : Parcelable
