/*
 * Wraps a member point reply as a data payload and an error object, each null when its JSON key is
 * missing or null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MemberPointInfoResponseBody(
    @Json(name = "data")
    val data: MemberPointInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
