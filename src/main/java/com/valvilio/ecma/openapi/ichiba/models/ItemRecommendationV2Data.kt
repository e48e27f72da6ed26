package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * recoCount is stored separately from reco, so the count and the list length can disagree. Every
 * field may be null.
 */
@Parcelize
data class ItemRecommendationV2Data(
    @ApiFieldName(name = "status") val status: String? = null,
    @ApiFieldName(name = "recoCount") val recoCount: Int? = null,
    @ApiFieldName(name = "sid") val sid: List<String>? = null,
    @ApiFieldName(name = "title") val title: String? = null,
    @ApiFieldName(name = "reco") val reco: List<ItemRecommendationV2DataReco>? = null
) : Parcelable
