package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Embedded shop review objects.
 */
@Parcelize
data class ShopInfoDataShopReview(
        /** average shop review score */
        @Json(name = "average") val average: Float? = null,
        /** total shop review count */
        @Json(name = "total") val total: Int? = null,
        @Json(name = "didMeetDisplayRequirements")
        val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
