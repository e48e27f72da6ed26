/*
 * Holds a shop's status reply: whether its shop top was migrated, plus a status code and message.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null if the JSON omits it.
 */
@Parcelize
data class ShopStatusInfoData (
    /** 店舗TOPが新店舗TOPへ移行たか否かの判断フラグ "true" : 新店舗TOP済み、 "false" : 旧店舗TOP */
    @Json(name = "isShopTopMigrated")
    val isShopTopMigrated: Boolean? = null,
    /** ステータスコード */
    @Json(name = "status")
    val status: Int? = null,
    /** メッセージ */
    @Json(name = "message")
    val message: String? = null
): Parcelable
