package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The flag is a nullable Boolean, so null differs from false; compare explicitly instead of
 * negating.
 */
@Parcelize
data class ShippingDetailsV2InfoDataFreeShippingLineDetail(
    @ApiFieldName(name = "badgeText")
    val badgeText: String? = null,

    @ApiFieldName(name = "isDeliveryOneTariffScope")
    val isDeliveryOneTariffScope: Boolean? = null,

    @ApiFieldName(name = "improveText")
    val improveText: String? = null,
) : Parcelable
