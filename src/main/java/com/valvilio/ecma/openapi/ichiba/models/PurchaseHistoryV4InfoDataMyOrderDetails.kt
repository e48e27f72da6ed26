package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @param showSuperSaleBanner スーパーセールバナー表示フラグ
 * @param omatomeLinkInfo リンク情報
 * @param orders 購入履歴オーダーデータ
 */
@Parcelize
public data class PurchaseHistoryV4InfoDataMyOrderDetails(

    @ApiFieldName(name = "showSuperSaleBanner")
    val showSuperSaleBanner: kotlin.Int? = null,

    @ApiFieldName(name = "omatomeLinkInfo")
    val omatomeLinkInfo: PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo? = null,

    @ApiFieldName(name = "orders")
    val orders: kotlin.collections.List<PurchaseHistoryV3InfoDataMyOrderDetailsOrders>? = null

) : Parcelable
