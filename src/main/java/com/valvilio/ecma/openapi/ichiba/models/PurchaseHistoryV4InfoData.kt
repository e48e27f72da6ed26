package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 購入履歴詳細情報
 *
 * @param summary 購入履歴情報
 * @param myOrderDetails 購入履歴詳細情報
 */
@Parcelize
data class PurchaseHistoryV4InfoData(
    @Json(name = "summary")
    val summary: PurchaseHistoryInfoDataSummary? = null,

    @Json(name = "myOrderDetails")
    val myOrderDetails: PurchaseHistoryV4InfoDataMyOrderDetails? = null
) : Parcelable
