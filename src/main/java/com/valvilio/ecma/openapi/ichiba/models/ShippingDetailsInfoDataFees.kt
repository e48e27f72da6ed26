package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * freeShipping is a nullable Boolean, so null is a third state apart from false and has to be
 * handled on its own.
 */
@Parcelize
data class ShippingDetailsInfoDataFees(
        @ApiFieldName(name = "finalFee")
        val finalFee: Double? = null,

        @ApiFieldName(name = "freeShipping")
        val freeShipping: Boolean? = null,

        @ApiFieldName(name = "errors")
        val errors: List<ShippingDetailsInfoDataFeesErrors>? = null

): Parcelable
