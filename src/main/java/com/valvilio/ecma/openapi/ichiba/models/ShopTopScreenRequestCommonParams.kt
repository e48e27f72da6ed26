/*
 * Request parameters with three optional shop keys (an Int id, a code and a URL) and an optional
 * migration-check flag.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopTopScreenRequestCommonParams(
    @Json(name = "shopId")
    val shopId: Int? = null,

    @Json(name = "shopCode")
    val shopCode: String? = null,

    @Json(name = "shopUrl")
    val shopUrl: String? = null,

    @Json(name = "requiresShopTopMigrationCheck")
    val requiresShopTopMigrationCheck: Boolean? = null,
) : Parcelable
