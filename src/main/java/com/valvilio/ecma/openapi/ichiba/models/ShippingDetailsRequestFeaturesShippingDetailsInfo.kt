/*
 * Holds shipping-details request options: nested params and include and exclude lists of strings.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an instance with no arguments is valid.
 */
@Parcelize
public data class ShippingDetailsRequestFeaturesShippingDetailsInfo(
    @Json(name = "params")
    public val params: ShippingDetailsRequestFeaturesShippingDetailsInfoParams? = null,
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
