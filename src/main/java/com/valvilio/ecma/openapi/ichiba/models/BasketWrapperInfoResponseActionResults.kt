/*
 * Models one action result, pairing a service name with its response; Moshi maps each field by its
 * @Json name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperInfoResponseActionResults(

    @Json(name = "service")
    val service: String? = null,

    @Json(name = "response")
    val response: BasketWrapperInfoActionResultResponse? = null
) : Parcelable
