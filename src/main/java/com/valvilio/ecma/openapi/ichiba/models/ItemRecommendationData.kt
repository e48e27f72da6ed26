package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field may be null. Nothing here ties recoCount to the size of reco, so check reco itself
 * before indexing.
 */
@Parcelize
data class ItemRecommendationData(
    @ApiFieldName(name = "status") val status: String? = null,

    @ApiFieldName(name = "recoCount") val recoCount: Int? = null,

    @ApiFieldName(name = "trackingTag") val trackingTag: String? = null,

    @ApiFieldName(name = "title") val title: String? = null,

    @ApiFieldName(name = "reco") val reco: List<ItemRecommendationDataReco>? = null

) : Parcelable
