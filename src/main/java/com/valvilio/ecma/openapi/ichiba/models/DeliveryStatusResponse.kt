/*
 * Wraps a delivery status reply: a required status string and an optional body that defaults to
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusResponse(
    @Json(name = "status")
    val status: kotlin.String,

    @Json(name = "body")
    val body: DeliveryStatusResponseBody? = null
) : Parcelable
