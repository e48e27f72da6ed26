package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品ランキングレスポンスボディV3
 *
 * @property itemRankingInfo 商品ランキング情報
 */
@Parcelize
data class ItemRankingResponseBodyV3(
    @Json(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingInfoResponseBodyV3? = null,
) : Parcelable
