package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Summary and order details both default to null; either may be absent.
 */
@Parcelize
data class PurchaseHistoryV3InfoData(
  @ApiFieldName(name = "summary") val summary: PurchaseHistoryInfoDataSummary? = null,
  @ApiFieldName(name = "myOrderDetails") val myOrderDetails: PurchaseHistoryV3InfoDataMyOrderDetails? = null,
) : Parcelable
