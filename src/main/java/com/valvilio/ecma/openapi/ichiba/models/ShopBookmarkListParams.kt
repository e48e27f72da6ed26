package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** お気に入りショップ一覧APIのリクエスト項目 */
@Parcelize
data class ShopBookmarkListParams(
        @Json(name="userRank")
        val userRank: Int? = null,

        @Json(name="sort")
        val sort: Int? = null,

        @Json(name="pointSellType")
        val pointSellType: List<Int>? = null,

        @Json(name="offset")
        val offset: Int? = null,

        @Json(name="hits")
        val hits: Int? = null,
) : Parcelable
