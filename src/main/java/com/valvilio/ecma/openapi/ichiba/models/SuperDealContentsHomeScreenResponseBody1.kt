/*
 * Carries a decoded response whose JSON "data" and "error" keys fill two optional fields through
 * Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Being Parcelable lets this body travel in a Bundle, and either field may be null.
 */
@Parcelize
data class SuperDealContentsHomeScreenResponseBody1(

    @Json(name = "data")
    val data: SuperDealContentsHomeScreenInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
