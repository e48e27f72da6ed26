package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ランキングレスポンス
 *
 * @property status ステータス
 * @property body ボディ
 */
@Parcelize
data class ItemRankingResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: ItemRankingResponseBody? = null,
) : Parcelable
