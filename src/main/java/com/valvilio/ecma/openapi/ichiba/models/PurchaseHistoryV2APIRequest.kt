/*
 * Request body pairing a common section, typed as the browsing history request's common type, with
 * purchase history feature selections.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2APIRequest(
    @Json(name = "common")
    val common: BrowsingHistoryAddRequestCommon? = null,
    @Json(name = "features")
    val features: PurchaseHistoryV2APIRequestFeatures? = null
) : Parcelable
