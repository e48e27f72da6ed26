package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both may be null; nothing here makes data and error exclusive.
 */
@Parcelize
data class CategoryTopInfoResponseBody(
    @ApiFieldName(name = "data")
    val data: CategoryTopInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
