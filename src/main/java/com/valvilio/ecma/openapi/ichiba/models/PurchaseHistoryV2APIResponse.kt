/*
 * Wraps a purchase history reply as a status string plus a body, both nullable, mapped by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2APIResponse(
  @Json(name = "status") val status: String? = null,
  @Json(name = "body") val body: PurchaseHistoryV2InfoResponseBody? = null
) : Parcelable
