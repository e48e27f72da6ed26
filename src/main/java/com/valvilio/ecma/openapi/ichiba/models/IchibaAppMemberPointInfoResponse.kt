package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Status has no default, so every instance must supply it; body may be null.
 */
@Parcelize
data class IchibaAppMemberPointInfoResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: IchibaAppMemberPointInfoResponseBody? = null,
) : Parcelable
