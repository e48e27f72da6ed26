package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Model type BannerRecommendResponseBody : レスポンスフィールド
 *
 * @param data バナーのデータ
 * @param error エラー詳細
 */
@Parcelize
data class BannerRecommendResponseBody(
    @Json(name = "data")
    val data: BannerRecommendData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
