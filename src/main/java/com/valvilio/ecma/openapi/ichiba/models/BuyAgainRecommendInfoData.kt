/*
 * Carries a buy-again recommendation block that Moshi maps from JSON. Every field is nullable and
 * defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code. Nothing ties itemCount to the size of item.
 */
@Parcelize
data class BuyAgainRecommendInfoData(
    @Json(name = "trackingTag")
    val trackingTag: String? = null,

    @Json(name = "itemCount")
    val itemCount: Int? = null,

    @Json(name = "item")
    val item: List<BuyAgainRecommendInfoListItemsInner>? = null
) : Parcelable
