/*
 * Groups the purchase history request's feature sections (purchase history, emergency and
 * disclaimer info), each its own nested type, under features.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each section defaults to null, so callers can set any subset.
 */
@Parcelize
data class PurchaseHistoryV2APIRequestFeatures(
    @Json(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfo? = null,
    @Json(name = "emergencyInfo")
    val emergencyInfo: PurchaseHistoryV2APIRequestFeaturesEmergencyInfo? = null,
    @Json(name = "disclaimerInfo")
    val disclaimerInfo: PurchaseHistoryV2APIRequestFeaturesDisclaimerInfo? = null
) : Parcelable
