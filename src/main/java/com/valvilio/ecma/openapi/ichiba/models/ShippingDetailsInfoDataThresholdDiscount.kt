package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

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
    @ApiFieldName(name = "threshold")
    val threshold: Double? = null,
    @ApiFieldName(name = "fee")
    val fee: Double? = null,
    @ApiFieldName(name = "startDate")
    val startDate: String? = null,
    @ApiFieldName(name = "endDate")
    val endDate: String? = null
) : Parcelable
