/*
 * Parcelable itemRankingInfo section: optional params, plus include and exclude string lists, all
 * null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize public data class ItemRankingRequest1FeaturesItemRankingInfo(@Json(name = "params") val params: ItemRankingRequest1FeaturesItemRankingInfoParams? = null, @Json(name = "include") val include: List<@JvmSuppressWildcards String>? = null, @Json(name = "exclude") val exclude: List<@JvmSuppressWildcards String>? = null) : Parcelable
