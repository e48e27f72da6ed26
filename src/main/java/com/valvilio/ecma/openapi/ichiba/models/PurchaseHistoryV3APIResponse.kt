/*
 * Top-level response wrapper holding a raw status string and a body, both null by default when
 * missing from the JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV3APIResponse(
  @Json(name = "status") val status: String? = null,
  @Json(name = "body") val body: PurchaseHistoryV3InfoResponseBody? = null,
) : Parcelable
