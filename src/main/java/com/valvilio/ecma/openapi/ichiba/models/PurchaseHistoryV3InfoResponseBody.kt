package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Response body of the purchase history API.
 *
 * @param purchaseHistoryInfo The response for 購入履歴情報の参照 API
 * @param emergencyInfo The response for 緊急情報の参照 API
 * @param disclaimerInfo The response for 免責事項情報の参照 API
 */
@Parcelize
data class PurchaseHistoryV3InfoResponseBody(
    @Json(name = "purchaseHistoryInfo")
    val purchaseHistoryInfo: PurchaseHistoryV3InfoFeature? = null,

    @Json(name = "emergencyInfo")
    val emergencyInfo: EmergencyInfoFeature1? = null,

    @Json(name = "disclaimerInfo")
    val disclaimerInfo: DisclaimerInfoFeature1? = null
) : Parcelable
