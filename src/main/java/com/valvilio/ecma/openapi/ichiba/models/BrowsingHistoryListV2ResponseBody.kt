package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * 閲覧履歴取得ボディ
 */
@Parcelize
data class BrowsingHistoryListV2ResponseBody(

    /** 閲覧履歴リスト */
    @ApiFieldName(name = "browsingHistoryListInfo")
    val browsingHistoryListInfo: BrowsingHistoryListV2InfoResponseBody? = null
) : Parcelable
