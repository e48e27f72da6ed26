package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * itemCount is stored apart from item; nothing here checks that it equals item's size.
 */
@Parcelize
data class BuyAgainRecommendInfoData2 (

    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null,

    @ApiFieldName(name = "itemCount")
    val itemCount: Int? = null,

    @ApiFieldName(name = "item")
    val item: List<BuyAgainRecommendInfoListItems1Inner>? = null

) : Parcelable
