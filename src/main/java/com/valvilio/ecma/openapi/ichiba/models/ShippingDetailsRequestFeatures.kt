package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The field defaults to null, so ShippingDetailsRequestFeatures() is a valid empty request.
 */
@Parcelize
public data class ShippingDetailsRequestFeatures(
    @ApiFieldName(name = "shippingDetailsInfo")
    public val shippingDetailsInfo: ShippingDetailsRequestFeaturesShippingDetailsInfo? = null,
) : Parcelable
