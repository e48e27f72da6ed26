package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must handle data and error both absent.
 */
@Parcelize
data class RecommendedItemInfoResponseBody(

    @ApiFieldName(name = "data")
    val data: RecommendedItemInfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
