package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * include and exclude may be null, which differs from an empty list; JvmSuppressWildcards keeps
 * their Java signatures as List<String>.
 */
@Parcelize public data class ItemRankingRequest1FeaturesItemRankingInfo(@ApiFieldName(name = "params") val params: ItemRankingRequest1FeaturesItemRankingInfoParams? = null, @ApiFieldName(name = "include") val include: List<@JvmSuppressWildcards String>? = null, @ApiFieldName(name = "exclude") val exclude: List<@JvmSuppressWildcards String>? = null) : Parcelable
