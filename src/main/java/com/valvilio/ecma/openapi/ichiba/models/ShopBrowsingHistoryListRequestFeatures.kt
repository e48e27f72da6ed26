package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 機能パラメータ（キーは機能の種類）
 *
 * @param shopBrowsingHistoryListInfo shopBrowsingHistoryListInfo 情報 （店舗閲覧履歴情報）
 */
@Parcelize
data class ShopBrowsingHistoryListRequestFeatures(

    /* shopBrowsingHistoryListInfo 情報 （店舗閲覧履歴情報） */
    @Json(name = "shopBrowsingHistoryListInfo")
    val shopBrowsingHistoryListInfo: ShopBrowsingHistoryListRequestFeaturesShopBrowsingHistoryListInfo? = null

) : Parcelable
{

}
