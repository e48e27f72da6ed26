/*
 * Holds recommendation fields mapped from JSON by Moshi and is Parcelable; every property is
 * nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * recoCount is read separately from reco, so nothing here keeps it equal to the list size.
 */
@Parcelize
data class ItemRecommendationData(
    @Json(name = "status") val status: String? = null,

    @Json(name = "recoCount") val recoCount: Int? = null,

    @Json(name = "trackingTag") val trackingTag: String? = null,

    @Json(name = "title") val title: String? = null,

    @Json(name = "reco") val reco: List<ItemRecommendationDataReco>? = null

) : Parcelable
