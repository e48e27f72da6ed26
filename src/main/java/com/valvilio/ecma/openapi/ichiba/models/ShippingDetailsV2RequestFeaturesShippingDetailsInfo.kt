/*
 * Carries the shipping-details query as a params object plus include and exclude lists of strings.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a caller can set any subset of the three.
 */
@Parcelize
data class ShippingDetailsV2RequestFeaturesShippingDetailsInfo(
    @param:Json(name = "params")
    val params: ShippingDetailsV2RequestFeaturesShippingDetailsInfoParams? = null,

    @param:Json(name = "include")
    val include: List<String>? = null,

    @param:Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
