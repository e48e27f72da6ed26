package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * Ichiba Service Browsing History: the definition of Add request body.
 * @property common The common for this API.
 * @property features The features for this API.
 */
@Parcelize
data class BrowsingHistoryAddRequest(
    @ApiFieldName(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @ApiFieldName(name = "features") val features: BrowsingHistoryAddRequestFeatures? = null
) : Parcelable
