package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Browsing History List Request info.
 */
@Parcelize
data class BrowsingHistoryListRequest(
    /**
     * Common request info.
     */
    @Json(name = "common")
    val common: BrowsingHistoryAddRequestCommon? = null,

    /**
     * Features of the request.
     */
    @Json(name = "features")
    val features: BrowsingHistoryListRequestFeatures? = null,
) : Parcelable
