/*
 * Holds an optional remote-area fee, read by Moshi from the JSON key remoteArea and passable
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataExtraFees(
        @Json(name = "remoteArea")
        val remoteArea: Double? = null

): Parcelable
