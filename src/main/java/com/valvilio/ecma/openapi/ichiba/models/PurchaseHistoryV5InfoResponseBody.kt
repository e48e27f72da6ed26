/*
 * Holds one response body's purchaseHistoryInfo, emergencyInfo and disclaimerInfo blocks; each
 * stays null when its JSON key is absent, and Parcelable lets it cross Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class PurchaseHistoryV5InfoResponseBody(

    @Json(name = "purchaseHistoryInfo")
    public val purchaseHistoryInfo: PurchaseHistoryV5InfoFeature? = null,

    @Json(name = "emergencyInfo")
    public val emergencyInfo: EmergencyInfoFeature3? = null,

    @Json(name = "disclaimerInfo")
    public val disclaimerInfo: DisclaimerInfoFeature3? = null
) : Parcelable
