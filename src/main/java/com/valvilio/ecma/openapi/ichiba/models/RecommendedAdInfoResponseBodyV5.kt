package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 該当のレスポンス
 */
@Parcelize
data class RecommendedAdInfoResponseBodyV5(
    @ApiFieldName(name = "data")
    val data: RecommendedAdInfoResponseBodyDataV5? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
