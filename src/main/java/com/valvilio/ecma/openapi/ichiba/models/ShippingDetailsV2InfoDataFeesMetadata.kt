/*
 * Describes the field behind a fee error: its name, the rejected value and the cause, all as
 * nullable strings read from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel reading and writing for these three fields.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesMetadata(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "invalidValue")
    val invalidValue: String? = null,

    @Json(name = "cause")
    val cause: String? = null
) : Parcelable
