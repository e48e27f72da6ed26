package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null; common reuses the browsing-history type.
 */
@Parcelize
data class PurchaseHistoryAPIRequest(
    @ApiFieldName(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @ApiFieldName(name = "features") val features: PurchaseHistoryAPIRequestFeatures? = null
): Parcelable
