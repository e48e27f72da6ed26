/*
 * Request payload pairing a common section with a features section under same-named JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both properties default to null, so either may be left out.
 */
@Parcelize
 data class PurchaseHistoryV5APIRequest(
    @Json(name = "common")
    val common: BrowsingHistoryAddRequestCommon? = null,

    @Json(name = "features")
    val features: PurchaseHistoryV2APIRequestFeatures? = null,
) : Parcelable
