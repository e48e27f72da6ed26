package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null; nothing ties itemCount to the size of item.
 */
@Parcelize
data class BuyAgainRecommendInfoData(
    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null,

    @ApiFieldName(name = "itemCount")
    val itemCount: Int? = null,

    @ApiFieldName(name = "item")
    val item: List<BuyAgainRecommendInfoListItemsInner>? = null
) : Parcelable
