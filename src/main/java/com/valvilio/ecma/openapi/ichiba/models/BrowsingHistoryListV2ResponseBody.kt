package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * 閲覧履歴取得ボディ
 */
@Parcelize
data class BrowsingHistoryListV2ResponseBody(

    /** 閲覧履歴リスト */
    @Json(name = "browsingHistoryListInfo")
    val browsingHistoryListInfo: BrowsingHistoryListV2InfoResponseBody? = null
) : Parcelable
