package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Browsing History List Request info.
 */
@Parcelize
data class BrowsingHistoryListRequest(
    /**
     * Common request info.
     */
    @ApiFieldName(name = "common")
    val common: BrowsingHistoryAddRequestCommon? = null,

    /**
     * Features of the request.
     */
    @ApiFieldName(name = "features")
    val features: BrowsingHistoryListRequestFeatures? = null,
) : Parcelable
