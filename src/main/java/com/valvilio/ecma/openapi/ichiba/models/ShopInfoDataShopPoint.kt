package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Embedded shop point objects.
 */
@Parcelize
data class ShopInfoDataShopPoint(
        /** shop point type */
        @ApiFieldName(name = "type")
        val type: String? = null,
        @ApiFieldName(name = "campaignEndDate")
        val campaignEndDate: String? = null,
        @ApiFieldName(name = "campaignStartDate")
        val campaignStartDate: String? = null,
        @ApiFieldName(name = "pointSellType")
        val pointSellType: Int? = null,
        @ApiFieldName(name = "all")
        val all: Int? = null,
        @ApiFieldName(name = "diamond")
        val diamond: Int? = null,
        @ApiFieldName(name = "gold")
        val gold: Int? = null,
        @ApiFieldName(name = "platinum")
        val platinum: Int? = null,
        /** Shows shop regular point. */
        @ApiFieldName(name = "regular")
        val regular: Int? = null,
        @ApiFieldName(name = "silver")
        val silver: Int? = null
) : Parcelable
