/*
 * Response envelope whose status string must always be given, while the body defaults to null when
 * it is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsV2Response(
    @param:Json(name = "status")
    val status: String,

    @param:Json(name = "body")
    val body: ShippingDetailsV2ResponseBody? = null
) : Parcelable
