package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 配送情報
 *
 * @param orderNumber 受注番号
 * @param shippingList 配送伝票リスト
 */
@Parcelize
data class DeliveryStatusV2Information(
    @Json(name = "orderNumber")
    val orderNumber: kotlin.String? = null,

    @Json(name = "shippingList")
    val shippingList: kotlin.collections.List<ShippingListV2CommonResponse>? = null
) : Parcelable
