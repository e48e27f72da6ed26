package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so ShopTopScreenRequest() builds a request carrying neither.
 */
@Parcelize
data class ShopTopScreenRequest(
    @ApiFieldName(name = "common")
    val common: ShopTopScreenRequestCommon? = null,
    @ApiFieldName(name = "features")
    val features: ShopTopScreenRequestFeatures? = null
) : Parcelable
