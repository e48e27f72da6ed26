package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * APIの実行結果
 */
@Parcelize
data class CategoryItemInfoResponseBody(
    @ApiFieldName(name = "data")
    val `data`: CategoryItemInfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
