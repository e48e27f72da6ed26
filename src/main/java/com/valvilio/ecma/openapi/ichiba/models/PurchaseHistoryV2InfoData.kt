package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either part may be absent, so readers must null-check summary and myOrderDetails separately.
 */
@Parcelize
data class PurchaseHistoryV2InfoData(
  @ApiFieldName(name = "summary") val summary: PurchaseHistoryInfoDataSummary? = null,
  @ApiFieldName(name = "myOrderDetails") val myOrderDetails: PurchaseHistoryV2InfoDataMyOrderDetails? =
    null
) : Parcelable
