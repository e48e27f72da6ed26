package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so either can be left out.
 */
@Parcelize
data class ShippingDetailsRequest(
    @ApiFieldName(name = "common") val common: ShippingDetailsRequestCommon? = null,
    @ApiFieldName(name = "features") val features: ShippingDetailsRequestFeatures? = null
) : Parcelable
