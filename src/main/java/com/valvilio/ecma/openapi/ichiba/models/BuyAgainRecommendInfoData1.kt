/*
 * Same shape as BuyAgainRecommendInfoData, but its item list holds
 * BuyAgainRecommendInfoListItems1Inner entries. Every field is nullable and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code. itemCount is not checked against item's size.
 */
@Parcelize
data class BuyAgainRecommendInfoData1(
    @Json(name = "trackingTag")
    val trackingTag: String? = null,

    @Json(name = "itemCount")
    val itemCount: Int? = null,

    @Json(name = "item")
    val item: List<BuyAgainRecommendInfoListItems1Inner>? = null
) : Parcelable
