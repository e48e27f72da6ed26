package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize writes the constructor properties in declaration order, so reordering or adding fields
 * changes the parcel layout.
 */
@Parcelize
data class ShippingDetailsInfoDataFeesErrors(
        @ApiFieldName(name = "message")
        val message: String? = null,

        @ApiFieldName(name = "code")
        val code: String? = null,

        @ApiFieldName(name = "detailedMessage")
        val detailedMessage: String? = null,

        @ApiFieldName(name = "metadata")
        val metadata: ShippingDetailsInfoDataFeesMetadata? = null

): Parcelable
