/*
 * Response body holding the optional shippingDetailsInfo result, read from the JSON key of the
 * same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsV2ResponseBody(
    @param:Json(name = "shippingDetailsInfo")
    val shippingDetailsInfo: ShippingDetailsV2Info? = null
) : Parcelable
