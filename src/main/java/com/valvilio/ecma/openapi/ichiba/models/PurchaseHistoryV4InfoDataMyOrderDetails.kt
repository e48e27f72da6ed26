package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @param showSuperSaleBanner スーパーセールバナー表示フラグ
 * @param omatomeLinkInfo リンク情報
 * @param orders 購入履歴オーダーデータ
 */
@Parcelize
public data class PurchaseHistoryV4InfoDataMyOrderDetails(

    @Json(name = "showSuperSaleBanner")
    val showSuperSaleBanner: kotlin.Int? = null,

    @Json(name = "omatomeLinkInfo")
    val omatomeLinkInfo: PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo? = null,

    @Json(name = "orders")
    val orders: kotlin.collections.List<PurchaseHistoryV3InfoDataMyOrderDetailsOrders>? = null

) : Parcelable
