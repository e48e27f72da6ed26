package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so callers must treat each one as possibly absent.
 */
@Parcelize
data class ShippingDetailsInfoDataFreeShippingLineDetail(
    @ApiFieldName(name = "badgeText")
    val badgeText: String? = null,

    @ApiFieldName(name = "isDeliveryOneTariffScope")
    val isDeliveryOneTariffScope: Boolean? = null,

    @ApiFieldName(name = "improveText")
    val improveText: String? = null
) : Parcelable
