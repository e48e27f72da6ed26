/*
 * Pairs a one-tariff description text with a URL string, both optional and parsed from JSON by
 * Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataOneTariffDescription(
    @Json(name = "text")
    val text: String? = null,

    @Json(name = "url")
    val url: String? = null
) : Parcelable
