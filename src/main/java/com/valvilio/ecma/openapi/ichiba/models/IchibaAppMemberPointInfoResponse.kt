/*
 * Models the member point info reply as a required status string plus an optional body.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Because status is non-null with no default, Moshi's Kotlin adapters reject JSON that lacks it.
 */
@Parcelize
data class IchibaAppMemberPointInfoResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: IchibaAppMemberPointInfoResponseBody? = null,
) : Parcelable
