/*
 * Wraps the request's single optional shippingDetailsInfo section, stored under the JSON key of
 * the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsV2RequestFeatures(
    @param:Json(name = "shippingDetailsInfo")
    val shippingDetailsInfo: ShippingDetailsV2RequestFeaturesShippingDetailsInfo? = null
) : Parcelable
