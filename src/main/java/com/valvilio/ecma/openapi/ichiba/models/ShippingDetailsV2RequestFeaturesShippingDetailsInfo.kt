package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Null and an empty include or exclude list stay distinct through parcelling.
 */
@Parcelize
data class ShippingDetailsV2RequestFeaturesShippingDetailsInfo(
    @param:ApiFieldName(name = "params")
    val params: ShippingDetailsV2RequestFeaturesShippingDetailsInfoParams? = null,

    @param:ApiFieldName(name = "include")
    val include: List<String>? = null,

    @param:ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
