package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** お気に入りショップ一覧APIのリクエスト項目 */
@Parcelize
data class ShopBookmarkListParams(
        @ApiFieldName(name="userRank")
        val userRank: Int? = null,

        @ApiFieldName(name="sort")
        val sort: Int? = null,

        @ApiFieldName(name="pointSellType")
        val pointSellType: List<Int>? = null,

        @ApiFieldName(name="offset")
        val offset: Int? = null,

        @ApiFieldName(name="hits")
        val hits: Int? = null,
) : Parcelable
