package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null; handle a missing summary or order details.
 */
@Parcelize
 data class PurchaseHistoryV5InfoData(
    @ApiFieldName(name = "summary")
    val summary: PurchaseHistoryInfoDataSummary? = null,

    @ApiFieldName(name = "myOrderDetails")
    val myOrderDetails: PurchaseHistoryV5InfoDataMyOrderDetails? = null,
) : Parcelable
