/*
 * Wraps optional ranking-info settings as the features part of an item ranking request.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingRequestFeatures(
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingRequestFeaturesItemRankingInfo? = null
) : Parcelable
