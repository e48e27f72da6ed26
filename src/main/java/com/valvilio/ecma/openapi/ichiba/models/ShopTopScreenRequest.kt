/*
 * Request body with two optional parts, read and written by Moshi under the JSON keys common and
 * features.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopTopScreenRequest(
    @Json(name = "common")
    val common: ShopTopScreenRequestCommon? = null,
    @Json(name = "features")
    val features: ShopTopScreenRequestFeatures? = null
) : Parcelable
