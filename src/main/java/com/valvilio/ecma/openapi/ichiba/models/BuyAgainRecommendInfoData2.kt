/*
 * Holds a tracking tag, an item count and an item list bound by Moshi to the named JSON keys;
 * absent keys stay null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BuyAgainRecommendInfoData2 (

    @Json(name = "trackingTag")
    val trackingTag: String? = null,

    @Json(name = "itemCount")
    val itemCount: Int? = null,

    @Json(name = "item")
    val item: List<BuyAgainRecommendInfoListItems1Inner>? = null

) : Parcelable
