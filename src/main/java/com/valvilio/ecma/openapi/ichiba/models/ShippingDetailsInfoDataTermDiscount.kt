package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 配送情報：期間指定の料金
 *
 * @param startDate 開始日
 * @param endDate 終了日
 * @param fee 料金
 */
@Parcelize
data class ShippingDetailsInfoDataTermDiscount(
    @Json(name = "startDate")
    val startDate: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null,
    @Json(name = "fee")
    val fee: Double? = null
) : Parcelable
