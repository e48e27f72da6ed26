package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The type never forces one of shopId, shopCode or shopUrl to be set; all may be null together.
 */
@Parcelize
data class ShopTopScreenRequestCommonParams(
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,

    @ApiFieldName(name = "shopCode")
    val shopCode: String? = null,

    @ApiFieldName(name = "shopUrl")
    val shopUrl: String? = null,

    @ApiFieldName(name = "requiresShopTopMigrationCheck")
    val requiresShopTopMigrationCheck: Boolean? = null,
) : Parcelable
