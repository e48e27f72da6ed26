package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * shippingDetailsInfo defaults to null, so an empty body still constructs and parcels.
 */
@Parcelize
public data class ShippingDetailsResponseBody(
    @ApiFieldName(name = "shippingDetailsInfo")
    public val shippingDetailsInfo: ShippingDetailsInfo? = null,
) : Parcelable
