package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品ランキングレスポンス
 *
 * @property status ステータス
 * @property body ボディ
 */
@Parcelize
data class ItemRankingResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: ItemRankingResponseBody? = null,
) : Parcelable
