/*
 * Moshi fills the optional purchase history payload and error from the JSON "data" and "error"
 * keys, leaving either null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2InfoFeature(
  @Json(name = "data") val data: PurchaseHistoryV2InfoData? = null,
  @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
