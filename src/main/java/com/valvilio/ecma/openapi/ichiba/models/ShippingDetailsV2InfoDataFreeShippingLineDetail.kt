/*
 * A badge text, an improve text and a scope flag for a free shipping line, decoded by Moshi and
 * passed as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The flag is a nullable Boolean, so a missing value stays null, which differs from false.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFreeShippingLineDetail(
    @Json(name = "badgeText")
    val badgeText: String? = null,

    @Json(name = "isDeliveryOneTariffScope")
    val isDeliveryOneTariffScope: Boolean? = null,

    @Json(name = "improveText")
    val improveText: String? = null,
) : Parcelable
