/*
 * Bundles a purchase history request from an optional common section and an optional features
 * section, both null by default, as a Parcelable Moshi model.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryAPIRequest(
    @Json(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @Json(name = "features") val features: PurchaseHistoryAPIRequestFeatures? = null
): Parcelable
