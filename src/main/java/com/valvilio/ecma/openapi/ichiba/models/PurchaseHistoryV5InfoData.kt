/*
 * Data holder pairing a purchase summary with order details, parcelable so it can travel in
 * Android bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
 data class PurchaseHistoryV5InfoData(
    @Json(name = "summary")
    val summary: PurchaseHistoryInfoDataSummary? = null,

    @Json(name = "myOrderDetails")
    val myOrderDetails: PurchaseHistoryV5InfoDataMyOrderDetails? = null,
) : Parcelable
