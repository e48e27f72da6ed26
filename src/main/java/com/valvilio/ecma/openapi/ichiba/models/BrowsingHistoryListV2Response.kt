package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * 閲覧履歴取得レスポンス
 */
@Parcelize
data class BrowsingHistoryListV2Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: BrowsingHistoryListV2ResponseBody? = null
) : Parcelable
