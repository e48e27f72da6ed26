/*
 * Decodes a response through Moshi into nullable "data" and "error" fields named after their JSON
 * keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The generated Parcelable code carries both fields, either of which may be null.
 */
@Parcelize
data class SuperDealContentsHomeScreenResponseBody3(

    @Json(name = "data")
    val data: SuperDealContentsHomeScreenInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
