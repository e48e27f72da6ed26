package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ランキングレスポンスボディV2
 *
 * @property itemRankingInfo 商品ランキング情報
 */
@Parcelize
data class ItemRankingResponseBodyV2(
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingInfoResponseBodyV2? = null,
) : Parcelable
