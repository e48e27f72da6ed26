package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape again; only data's type changes, while the error type is shared.
 */
@Parcelize
data class RecommendedItemInfoResponseBody2(

    @ApiFieldName(name = "data")
    val data: RecommendedItemInfoData2? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
