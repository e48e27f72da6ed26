/*
 * Wraps a home-screen benefits status reply as optional data and error parts, decoded by Moshi and
 * Parcelable for Android.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsStatusHomeScreenResponseBody(
        @Json(name = "data")
        val data: BenefitsStatusHomeScreenInfoData? = null,

        @Json(name = "error")
        val error: ErrorResponseCodeMessage? = null

) : Parcelable
