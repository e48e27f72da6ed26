/*
 * Holds one purchase-history response: Moshi maps each JSON key to a property, and @Parcelize
 * generates the Parcelable code so it can pass between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers must handle any missing section.
 */
@Parcelize
data class PurchaseHistoryInfoData(
    @Json(name = "summary")
    val summary: PurchaseHistoryInfoDataSummary? = null,

    @Json(name = "disclaimer")
    val disclaimer: List<PurchaseHistoryInfoDataDisclaimer>? = null,

    @Json(name = "myOrderDetails")
    val myOrderDetails: PurchaseHistoryInfoDataMyOrderDetails? = null,

    @Json(name = "emergency")
    val emergency: List<PurchaseHistoryInfoDataEmergency>? = null
) : Parcelable
