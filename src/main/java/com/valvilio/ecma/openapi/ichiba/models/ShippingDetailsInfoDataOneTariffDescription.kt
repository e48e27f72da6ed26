package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null; url is held as a plain string.
 */
@Parcelize
data class ShippingDetailsInfoDataOneTariffDescription(
    @ApiFieldName(name = "text")
    val text: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null
) : Parcelable
