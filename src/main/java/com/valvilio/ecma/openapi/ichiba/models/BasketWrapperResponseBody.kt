/*
 * Wraps the optional basket wrapper info that sits inside BasketWrapperResponse; Parcelize lets it
 * travel between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperResponseBody(
    @Json(name = "basketWrapperInfo")
    val basketWrapperInfo: BasketWrapperInfo? = null,
) : Parcelable
