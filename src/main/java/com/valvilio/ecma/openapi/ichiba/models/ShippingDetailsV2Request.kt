/*
 * Top-level request model that pairs a common section with a features section; Moshi maps each
 * field to the JSON key named in its annotation.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsV2Request(
    @param:Json(name = "common")
    val common: ShippingDetailsRequestCommon? = null,

    @param:Json(name = "features")
    val features: ShippingDetailsV2RequestFeatures? = null
) : Parcelable
