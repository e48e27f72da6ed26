/*
 * Holds one error entry from a shipping fee response, read by Moshi from the named JSON keys and
 * passable between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null when its key is absent, and metadata nests the details of the
 * offending value.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFeesErrors(

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "detailedMessage")
    val detailedMessage: String? = null,

    @Json(name = "metadata")
    val metadata: ShippingDetailsV2InfoDataFeesMetadata? = null
) : Parcelable
