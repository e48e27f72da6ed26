/*
 * Request body that pairs common options with feature options; ShippingDetailsRequest() leaves
 * both null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsRequest(
    @Json(name = "common") val common: ShippingDetailsRequestCommon? = null,
    @Json(name = "features") val features: ShippingDetailsRequestFeatures? = null
) : Parcelable
