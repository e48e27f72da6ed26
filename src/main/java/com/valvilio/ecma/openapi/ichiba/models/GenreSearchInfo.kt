package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null; either, both or neither may be set.
 */
@Parcelize
data class GenreSearchInfo(
    @ApiFieldName(name = "data")
    val data: GenreSearchInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
