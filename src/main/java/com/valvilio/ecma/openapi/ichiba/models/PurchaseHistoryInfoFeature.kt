/*
 * Moshi-mapped, Parcelable purchase history result with optional data and error objects; nothing
 * here stops both being set or both null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryInfoFeature(
    @Json(name = "data")
    val `data`: PurchaseHistoryInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
