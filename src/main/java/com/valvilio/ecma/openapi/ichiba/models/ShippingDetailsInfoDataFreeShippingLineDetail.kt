/*
 * Carries a free-shipping line's badge text, improvement text and tariff-scope flag, which Moshi
 * maps from the JSON keys named in each @Json.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataFreeShippingLineDetail(
    @Json(name = "badgeText")
    val badgeText: String? = null,

    @Json(name = "isDeliveryOneTariffScope")
    val isDeliveryOneTariffScope: Boolean? = null,

    @Json(name = "improveText")
    val improveText: String? = null
) : Parcelable
