/*
 * Pairs a common block, typed as the browsing history request's, with delivery status features;
 * both default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DeliveryStatusRequest(
    @Json(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @Json(name = "features") val features: DeliveryStatusRequestFeatures? = null
) : Parcelable
