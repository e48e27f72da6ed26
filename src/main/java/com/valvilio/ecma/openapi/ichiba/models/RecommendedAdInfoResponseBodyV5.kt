package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 該当のレスポンス
 */
@Parcelize
data class RecommendedAdInfoResponseBodyV5(
    @Json(name = "data")
    val data: RecommendedAdInfoResponseBodyDataV5? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
