package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields default to null; include and exclude are plain string lists.
 */
@Parcelize
data class ItemRankingRequestFeaturesItemRankingInfo(
    @ApiFieldName(name = "params")
    val params: ItemRankingRequestFeaturesItemRankingInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
