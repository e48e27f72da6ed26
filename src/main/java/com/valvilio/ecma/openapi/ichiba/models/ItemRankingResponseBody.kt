package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ランキングレスポンスボディ
 *
 * @property itemRankingInfo 商品ランキング情報
 */
@Parcelize
data class ItemRankingResponseBody(
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingInfoResponseBody? = null,
) : Parcelable
