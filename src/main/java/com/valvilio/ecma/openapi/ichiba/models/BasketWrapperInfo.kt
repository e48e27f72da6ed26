/*
 * Basket wrapper response envelope: Moshi fills data or error from JSON keys, leaving either null
 * when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperInfo(

    @Json(name = "data")
    val `data`: BasketWrapperInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
