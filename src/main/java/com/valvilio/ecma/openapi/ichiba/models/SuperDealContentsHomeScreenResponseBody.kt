/*
 * Holds one parsed response, with Moshi mapping the JSON keys "data" and "error" onto two nullable
 * fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, and a key missing from the JSON leaves its field at
 * null.
 */
@Parcelize
data class SuperDealContentsHomeScreenResponseBody(

    @Json(name = "data")
    val data: SuperDealContentsHomeScreenInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
