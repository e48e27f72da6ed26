/*
 * Pairs a response's data and error objects; nothing here requires exactly one, so either, both or
 * neither may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class KujiInfoResponseBody2(
    @Json(name = "data")
    val data: KujiInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
