package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 評価情報
 * @param number 評価数
 * @param userEvaluationDetail ユーザー評価
 */
@Parcelize
data class ShopReviewListInfoDataEvaluationDetails(

    /* 評価数 */
    @Json(name = "number")
    val number: Int? = null,

    /* ユーザー評価 */
    @Json(name = "userEvaluationDetail")
    val userEvaluationDetail: Int? = null
) : Parcelable
