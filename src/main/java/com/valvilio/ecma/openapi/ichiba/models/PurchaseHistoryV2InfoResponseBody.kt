/*
 * Groups the purchase history, emergency and disclaimer sections of one response body, each left
 * null by Moshi when its JSON key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2InfoResponseBody(
  @Json(name = "purchaseHistoryInfo") val purchaseHistoryInfo: PurchaseHistoryV2InfoFeature? = null,
  @Json(name = "emergencyInfo") val emergencyInfo: EmergencyInfoFeature? = null,
  @Json(name = "disclaimerInfo") val disclaimerInfo: DisclaimerInfoFeature? = null,
) : Parcelable
