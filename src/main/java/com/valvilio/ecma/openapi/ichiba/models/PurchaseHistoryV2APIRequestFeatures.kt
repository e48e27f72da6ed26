package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each of the three feature entries is independent and defaults to null, so any subset can be set.
 */
@Parcelize
data class PurchaseHistoryV2APIRequestFeatures(
    @ApiFieldName(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryV2APIRequestFeaturesPurchaseHistoryInfo? = null,
    @ApiFieldName(name = "emergencyInfo")
    val emergencyInfo: PurchaseHistoryV2APIRequestFeaturesEmergencyInfo? = null,
    @ApiFieldName(name = "disclaimerInfo")
    val disclaimerInfo: PurchaseHistoryV2APIRequestFeaturesDisclaimerInfo? = null
) : Parcelable
