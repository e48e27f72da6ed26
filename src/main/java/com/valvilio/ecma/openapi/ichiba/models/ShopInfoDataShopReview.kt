package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Embedded shop review objects.
 */
@Parcelize
data class ShopInfoDataShopReview(
        /** average shop review score */
        @ApiFieldName(name = "average") val average: Float? = null,
        /** total shop review count */
        @ApiFieldName(name = "total") val total: Int? = null,
        @ApiFieldName(name = "didMeetDisplayRequirements")
        val didMeetDisplayRequirements: Boolean? = null
) : Parcelable
