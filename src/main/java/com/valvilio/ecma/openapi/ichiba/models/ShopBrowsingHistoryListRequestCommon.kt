package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 共通パラメータ
 *
 * @param include include タグ中の各レスポンス項目が出力対象となるかの定義 ( common タグで一元的に指示したもの）
 * @param exclude exclude タグ中の各レスポンス項目が出力対象とならない定義 （common タグで一元的に指示したもの）
 */
@Parcelize
data class ShopBrowsingHistoryListRequestCommon(

    /* include タグ中の各レスポンス項目が出力対象となるかの定義 ( common タグで一元的に指示したもの） */
    @Json(name = "include")
    val include: List<kotlin.String>? = null,

    /* exclude タグ中の各レスポンス項目が出力対象とならない定義 （common タグで一元的に指示したもの） */
    @Json(name = "exclude")
    val exclude: List<kotlin.String>? = null

) : Parcelable
{

}
