package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * shopBrowsingHistoryListInfo 情報 （店舗閲覧履歴情報）
 *
 * @param include include タグ中の各レスポンス項目が出力対象となるかの定義 （shopBrowsingHistoryListInfo タグ中に指示したもの）
 * @param exclude exclude タグ中の各レスポンス項目が出力対象とならない定義 （shopBrowsingHistoryListInfo タグ中に指示したもの）
 */
@Parcelize
data class ShopBrowsingHistoryListRequestFeaturesShopBrowsingHistoryListInfo(

    @Json(name = "params")
    val params: ShopBrowsingHistoryListRequestFeaturesShopBrowsingHistoryListInfoParams? = null,

    /* include タグ中の各レスポンス項目が出力対象となるかの定義 （shopBrowsingHistoryListInfo タグ中に指示したもの） */
    @Json(name = "include")
    val include: List<String>? = null,

    /* exclude タグ中の各レスポンス項目が出力対象とならない定義 （shopBrowsingHistoryListInfo タグ中に指示したもの） */
    @Json(name = "exclude")
    val exclude: List<String>? = null

): Parcelable
{

}
