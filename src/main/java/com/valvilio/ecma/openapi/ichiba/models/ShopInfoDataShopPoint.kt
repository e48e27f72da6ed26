package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Embedded shop point objects.
 */
@Parcelize
data class ShopInfoDataShopPoint(
        /** shop point type */
        @Json(name = "type")
        val type: String? = null,
        @Json(name = "campaignEndDate")
        val campaignEndDate: String? = null,
        @Json(name = "campaignStartDate")
        val campaignStartDate: String? = null,
        @Json(name = "pointSellType")
        val pointSellType: Int? = null,
        @Json(name = "all")
        val all: Int? = null,
        @Json(name = "diamond")
        val diamond: Int? = null,
        @Json(name = "gold")
        val gold: Int? = null,
        @Json(name = "platinum")
        val platinum: Int? = null,
        /** Shows shop regular point. */
        @Json(name = "regular")
        val regular: Int? = null,
        @Json(name = "silver")
        val silver: Int? = null
) : Parcelable
