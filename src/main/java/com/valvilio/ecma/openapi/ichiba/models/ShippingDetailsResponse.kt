/*
 * Models a shipping-details reply with a status string and an optional body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Status has no default, so it must be supplied when constructing one.
 */
@Parcelize
public data class ShippingDetailsResponse(
    @Json(name = "status")
    public val status: String,
    @Json(name = "body")
    public val body: ShippingDetailsResponseBody? = null,
) : Parcelable
