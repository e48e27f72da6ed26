/*
 * Describes one fee error with a message, a code, a detailed message and a nested metadata object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcel code here, so the nested metadata type must also be Parcelable,
 * as it is.
 */
@Parcelize
data class ShippingDetailsInfoDataFeesErrors(
        @Json(name = "message")
        val message: String? = null,

        @Json(name = "code")
        val code: String? = null,

        @Json(name = "detailedMessage")
        val detailedMessage: String? = null,

        @Json(name = "metadata")
        val metadata: ShippingDetailsInfoDataFeesMetadata? = null

): Parcelable
