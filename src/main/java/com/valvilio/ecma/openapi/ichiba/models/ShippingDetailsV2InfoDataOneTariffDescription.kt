package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either field may be null on its own; check url before using it.
 */
@Parcelize
data class ShippingDetailsV2InfoDataOneTariffDescription(
    @ApiFieldName(name = "text")
    val text: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null,
) : Parcelable
