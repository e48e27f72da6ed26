/*
 * Parcelable features section holding one optional itemRankingInfo object, read from the JSON key
 * of the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize public data class ItemRankingRequest1Features(@Json(name = "itemRankingInfo") val itemRankingInfo: ItemRankingRequest1FeaturesItemRankingInfo? = null) : Parcelable
