/*
 * Gives context for a fee error: a name, the invalid value held as a string, and a cause, all
 * nullable and null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataFeesMetadata(
        @Json(name = "name")
        val name: String? = null,

        @Json(name = "invalidValue")
        val invalidValue: String? = null,

        @Json(name = "cause")
        val cause: String? = null

): Parcelable
