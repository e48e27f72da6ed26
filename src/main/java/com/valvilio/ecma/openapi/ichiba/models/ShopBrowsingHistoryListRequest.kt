package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @param common 共通パラメータ
 * @param features 機能パラメータ（キーは機能の種類）
 */
@Parcelize
data class ShopBrowsingHistoryListRequest(

    /* 共通パラメータ */
    @Json(name = "common")
    val common: ShopBrowsingHistoryListRequestCommon? = null,

    /* 機能パラメータ（キーは機能の種類） */
    @Json(name = "features")
    val features: ShopBrowsingHistoryListRequestFeatures? = null

) : Parcelable
{

}
