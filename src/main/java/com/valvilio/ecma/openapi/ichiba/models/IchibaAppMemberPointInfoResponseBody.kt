/*
 * Wraps the reply's member point info payload, which stays null when the body omits it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppMemberPointInfoResponseBody(
    @Json(name = "memberPointInfo")
    val memberPointInfo: MemberPointInfoResponseBody? = null,
) : Parcelable
