/*
 * Pairs an optional data part with an optional error part of a V2 shipping-details result.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The data and error fields can each be null independently.
 */
@Parcelize
public data class ShippingDetailsV2Info(
    @Json(name = "data")
    public val `data`: ShippingDetailsV2InfoData? = null,
    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
) : Parcelable
