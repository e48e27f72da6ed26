/*
 * A text and URL pair decoded by Moshi and passed as a Parcelable; either field may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsV2InfoDataOneTariffDescription(
    @Json(name = "text")
    val text: String? = null,

    @Json(name = "url")
    val url: String? = null,
) : Parcelable
