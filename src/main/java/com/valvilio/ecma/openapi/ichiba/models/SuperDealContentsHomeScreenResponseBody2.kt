/*
 * Wraps a response as two optional fields, "data" and "error", each read by Moshi from its JSON
 * key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize writes the parcel code, and both fields default to null when the JSON omits them.
 */
@Parcelize
data class SuperDealContentsHomeScreenResponseBody2(

    @Json(name = "data")
    val data: SuperDealContentsHomeScreenInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
