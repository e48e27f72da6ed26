package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every section defaults to null, so a payload may omit any of them; callers must null-check each
 * one.
 */
@Parcelize
data class PurchaseHistoryInfoData(
    @ApiFieldName(name = "summary")
    val summary: PurchaseHistoryInfoDataSummary? = null,

    @ApiFieldName(name = "disclaimer")
    val disclaimer: List<PurchaseHistoryInfoDataDisclaimer>? = null,

    @ApiFieldName(name = "myOrderDetails")
    val myOrderDetails: PurchaseHistoryInfoDataMyOrderDetails? = null,

    @ApiFieldName(name = "emergency")
    val emergency: List<PurchaseHistoryInfoDataEmergency>? = null
) : Parcelable
