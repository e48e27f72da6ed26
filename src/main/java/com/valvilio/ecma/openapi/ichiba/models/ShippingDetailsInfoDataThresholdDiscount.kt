package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 配送情報：金額条件付きの料金
 *
 * @param threshold 条件金額
 * @param fee 料金
 * @param startDate 開始日
 * @param endDate 終了日
 */
@Parcelize
data class ShippingDetailsInfoDataThresholdDiscount(
    @Json(name = "threshold")
    val threshold: Double? = null,
    @Json(name = "fee")
    val fee: Double? = null,
    @Json(name = "startDate")
    val startDate: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null
) : Parcelable
