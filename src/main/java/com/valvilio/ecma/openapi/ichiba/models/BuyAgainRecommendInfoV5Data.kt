/*
 * Holds a tracking tag, an item count, sid strings and recommended items, all nullable and read by
 * Moshi from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * itemCount is read on its own, so nothing here keeps it equal to the size of item.
 */
@Parcelize
data class BuyAgainRecommendInfoV5Data(

    @Json(name = "trackingTag")
    val trackingTag: String? = null, 

    @Json(name = "itemCount")
    val itemCount: Int? = null, 

    @Json(name = "sid")
    val sid: List<String>? = null, 

    @Json(name = "item")
    val item: List<BuyAgainRecommendInfoV5ListItemsInner>? = null

) : Parcelable
