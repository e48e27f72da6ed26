package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here stops data and error being both set or both null.
 */
@Parcelize
data class MemberPointInfoResponseBody(
    @ApiFieldName(name = "data")
    val data: MemberPointInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
