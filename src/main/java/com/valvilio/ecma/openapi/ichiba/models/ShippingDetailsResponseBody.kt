/*
 * Carries the shipping-details info inside a response body, which is left null when it is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ShippingDetailsResponseBody(
    @Json(name = "shippingDetailsInfo")
    public val shippingDetailsInfo: ShippingDetailsInfo? = null,
) : Parcelable
