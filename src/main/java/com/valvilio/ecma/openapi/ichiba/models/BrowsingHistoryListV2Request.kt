package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * 閲覧履歴取得リクエスト
 */
@Parcelize
data class BrowsingHistoryListV2Request(

    /* 共通パラメーター指定 */
    @Json(name = "common")
    val common: BrowsingHistoryAddRequestCommon? = null,

    /* 機能パラメーター指定 */
    @Json(name = "features")
    val features: BrowsingHistoryListRequestFeatures? = null
) : Parcelable
