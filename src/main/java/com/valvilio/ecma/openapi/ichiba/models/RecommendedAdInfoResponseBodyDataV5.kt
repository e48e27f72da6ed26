package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 該当のレスポンス
 *
 * @param status 該当レコードのレスポンスステータス
 * @param num 該当レコードのレスポンス件数
 */
@Parcelize
data class RecommendedAdInfoResponseBodyDataV5(
    @ApiFieldName(name = "status")
    val status: Int? = null,
    @ApiFieldName(name = "num")
    val num: Int? = null,
    @ApiFieldName(name = "adList")
    val adList: List<RecommendedAdInfoResponseAdListV5>? = null
) : Parcelable
