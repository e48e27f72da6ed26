/*
 * Groups optional ranking parameters with include and exclude string lists, mapped by Moshi to the
 * JSON keys params, include and exclude, and parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingRequestFeaturesItemRankingInfo(
    @Json(name = "params")
    val params: ItemRankingRequestFeaturesItemRankingInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
