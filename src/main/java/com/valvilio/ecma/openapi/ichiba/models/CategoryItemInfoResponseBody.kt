package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * APIの実行結果
 */
@Parcelize
data class CategoryItemInfoResponseBody(
    @Json(name = "data")
    val `data`: CategoryItemInfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
