package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status has no default, so it must always be supplied; body may stay null.
 */
@Parcelize
public data class ShippingDetailsResponse(
    @ApiFieldName(name = "status")
    public val status: String,
    @ApiFieldName(name = "body")
    public val body: ShippingDetailsResponseBody? = null,
) : Parcelable
