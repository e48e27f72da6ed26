/*
 * Wraps the nullable emergency list from JSON as a Parcelable value, and a missing key leaves it
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class EmergencyInfoData(
		@Json(name = "emergency")
		val emergency: List<PurchaseHistoryInfoDataEmergency>? = null
) : Parcelable
