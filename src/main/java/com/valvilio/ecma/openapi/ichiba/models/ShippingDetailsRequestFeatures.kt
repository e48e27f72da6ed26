/*
 * Wraps an optional shipping-details block for a request; Moshi maps it to JSON and Parcelize
 * makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ShippingDetailsRequestFeatures(
    @Json(name = "shippingDetailsInfo")
    public val shippingDetailsInfo: ShippingDetailsRequestFeaturesShippingDetailsInfo? = null,
) : Parcelable
