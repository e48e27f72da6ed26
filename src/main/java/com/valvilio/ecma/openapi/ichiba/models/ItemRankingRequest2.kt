package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Represents request for ItemRanking API in common format.
 * @param common common parameter
 * @param features feature parameters
 */
@Parcelize
data class ItemRankingRequest2(
    @Json(name = "common")
    val common: DeliveryStatusRequest2Common? = null,
    @Json(name = "features")
    val features: ItemRankingRequest2Features? = null

): Parcelable
