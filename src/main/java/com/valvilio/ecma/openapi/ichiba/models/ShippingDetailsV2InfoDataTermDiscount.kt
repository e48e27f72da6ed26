package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both dates stay raw strings and fee a Double; nothing here parses, orders or range-checks them.
 */
@Parcelize
data class ShippingDetailsV2InfoDataTermDiscount(
    /**
     *  Period start date.
     */
    @ApiFieldName(name = "startDate")
    val startDate: String? = null,

    /**
     *  Period end date.
     */
    @ApiFieldName(name = "endDate")
    val endDate: String? = null,

    /**
     *  Shipping fee.
     */
    @ApiFieldName(name = "fee")
    val fee: Double? = null
) : Parcelable
