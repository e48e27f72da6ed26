package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品ランキングレスポンスボディV3
 *
 * @property itemRankingInfo 商品ランキング情報
 */
@Parcelize
data class ItemRankingResponseBodyV3(
    @ApiFieldName(name = "itemRankingInfo")
    val itemRankingInfo: ItemRankingInfoResponseBodyV3? = null,
) : Parcelable
