package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as RecommendedAdInfoResponseBody but a separate type, so one can't be passed where
 * the other is expected.
 */
@Parcelize
data class RecommendedAdInfoResponseBody1(

    @ApiFieldName(name = "data")
    val data: RecommendedAdInfoResponseBodyData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
