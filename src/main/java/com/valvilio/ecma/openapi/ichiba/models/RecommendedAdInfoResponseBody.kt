package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a payload may carry data, error, both or neither.
 */
@Parcelize
data class RecommendedAdInfoResponseBody(

    @ApiFieldName(name = "data")
    val data: RecommendedAdInfoResponseBodyData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
