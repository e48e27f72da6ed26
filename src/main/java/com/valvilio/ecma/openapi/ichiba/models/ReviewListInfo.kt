package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing requires exactly one of data or error; both may be null.
 */
@Parcelize
data class ReviewListInfo(
    @ApiFieldName(name = "data")
    val data: ReviewListInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
