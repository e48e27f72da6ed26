package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so ShippingDetailsV2Request() builds with neither part set.
 */
@Parcelize
data class ShippingDetailsV2Request(
    @param:ApiFieldName(name = "common")
    val common: ShippingDetailsRequestCommon? = null,

    @param:ApiFieldName(name = "features")
    val features: ShippingDetailsV2RequestFeatures? = null
) : Parcelable
