package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * ポイント表示対象商品
 *
 * @param itemPointValue 商品ごとのポイント数
 * @param itemPointRate 商品のポイント数の計算に用いる基本のポイント還元率
 * @param itemPointExtraRate 商品のポイント数の計算に用いる個別に設定された追加ポイント還元率
 * @param itemPointBackRate 商品のポイント数の計算に用いるポイント返金率
 */
@Parcelize
data class NcpPointsItembookmarkList (

    /* 商品ごとのポイント数 */
    @Json(name = "itemPointValue")
    val itemPointValue: Float? = null,

    /* 商品のポイント数の計算に用いる基本のポイント還元率 */
    @Json(name = "itemPointRate")
    val itemPointRate: Float? = null,

    /* 商品のポイント数の計算に用いる個別に設定された追加ポイント還元率 */
    @Json(name = "itemPointExtraRate")
    val itemPointExtraRate: Float? = null,

    /* 商品のポイント数の計算に用いるポイント返金率 */
    @Json(name = "itemPointBackRate")
    val itemPointBackRate: Float? = null

) : Parcelable
