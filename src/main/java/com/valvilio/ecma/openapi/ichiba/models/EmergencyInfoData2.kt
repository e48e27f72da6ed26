/*
 * Wraps an optional emergency list from JSON; a missing key leaves it null rather than empty.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyInfoData2 (

  @Json(name = "emergency")
  val emergency: List<PurchaseHistoryInfoDataEmergency>? = null

) : Parcelable
