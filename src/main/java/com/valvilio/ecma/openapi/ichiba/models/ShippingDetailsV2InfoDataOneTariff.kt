/*
 * Carries one free shipping threshold, read from JSON as a whole number.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Null means the key was missing or null, not zero.
 */
@Parcelize
data class ShippingDetailsV2InfoDataOneTariff(

    @Json(name = "freeShippingThreshold")
    val freeShippingThreshold: Int? = null
) : Parcelable
