/*
 * Holds the free-shipping threshold of a one-tariff shipping scheme as an optional whole number
 * read from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataOneTariff(
    @Json(name = "freeShippingThreshold")
    val freeShippingThreshold: Int? = null
) : Parcelable
