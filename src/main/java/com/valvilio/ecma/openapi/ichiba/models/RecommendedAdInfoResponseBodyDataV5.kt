package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 該当のレスポンス
 *
 * @param status 該当レコードのレスポンスステータス
 * @param num 該当レコードのレスポンス件数
 */
@Parcelize
data class RecommendedAdInfoResponseBodyDataV5(
    @Json(name = "status")
    val status: Int? = null,
    @Json(name = "num")
    val num: Int? = null,
    @Json(name = "adList")
    val adList: List<RecommendedAdInfoResponseAdListV5>? = null
) : Parcelable
