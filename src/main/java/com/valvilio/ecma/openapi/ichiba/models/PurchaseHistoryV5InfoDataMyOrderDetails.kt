package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * データ : マイ注文詳細
 *
 * @property showSuperSaleBanner スーパーセールバナー表示フラグ
 * @property orders 注文
 */
@Parcelize
data class PurchaseHistoryV5InfoDataMyOrderDetails (

    /* スーパーセールバナー表示フラグ */
    @param:ApiFieldName(
        name = "showSuperSaleBanner"
    )
    val showSuperSaleBanner: Int? = null,

    @param:ApiFieldName(
        name = "omatomeLinkInfo"
    )
    val omatomeLinkInfo: PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo? = null,

    /* 注文 */
    @param:ApiFieldName(
        name = "orders"
    )
    val orders: List<PurchaseHistoryV5InfoDataMyOrderDetailsOrders>? = null

) : Parcelable
