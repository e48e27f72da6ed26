package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * データ : マイ注文詳細
 *
 * @property showSuperSaleBanner スーパーセールバナー表示フラグ
 * @property orders 注文
 */
@Parcelize
data class PurchaseHistoryV5InfoDataMyOrderDetails (

    /* スーパーセールバナー表示フラグ */
    @param:Json(
        name = "showSuperSaleBanner"
    )
    val showSuperSaleBanner: Int? = null,

    @param:Json(
        name = "omatomeLinkInfo"
    )
    val omatomeLinkInfo: PurchaseHistoryV4InfoDataMyOrderDetailsOmatomeLinkInfo? = null,

    /* 注文 */
    @param:Json(
        name = "orders"
    )
    val orders: List<PurchaseHistoryV5InfoDataMyOrderDetailsOrders>? = null

) : Parcelable
