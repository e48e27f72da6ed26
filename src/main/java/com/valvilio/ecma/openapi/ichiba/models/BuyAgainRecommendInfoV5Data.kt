package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, and itemCount is never checked against the size of item.
 */
@Parcelize
data class BuyAgainRecommendInfoV5Data(

    @ApiFieldName(name = "trackingTag")
    val trackingTag: String? = null, 

    @ApiFieldName(name = "itemCount")
    val itemCount: Int? = null, 

    @ApiFieldName(name = "sid")
    val sid: List<String>? = null, 

    @ApiFieldName(name = "item")
    val item: List<BuyAgainRecommendInfoV5ListItemsInner>? = null

) : Parcelable
