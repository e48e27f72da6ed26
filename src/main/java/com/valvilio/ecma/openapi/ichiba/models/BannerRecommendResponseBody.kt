package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Model type BannerRecommendResponseBody : レスポンスフィールド
 *
 * @param data バナーのデータ
 * @param error エラー詳細
 */
@Parcelize
data class BannerRecommendResponseBody(
    @ApiFieldName(name = "data")
    val data: BannerRecommendData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
