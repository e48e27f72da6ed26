package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as BuyAgainRecommendInfoData, but item holds BuyAgainRecommendInfoListItems1Inner
 * elements instead.
 */
@Parcelize
data class BuyAgainRecommendInfoData1(
    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null,

    @ApiFieldName(name = "itemCount")
    val itemCount: Int? = null,

    @ApiFieldName(name = "item")
    val item: List<BuyAgainRecommendInfoListItems1Inner>? = null
) : Parcelable
