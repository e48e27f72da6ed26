package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ichiba Service Browsing History: the definition of Add request body.
 * @property common The common for this API.
 * @property features The features for this API.
 */
@Parcelize
data class BrowsingHistoryAddRequest(
    @Json(name = "common") val common: BrowsingHistoryAddRequestCommon? = null,
    @Json(name = "features") val features: BrowsingHistoryAddRequestFeatures? = null
) : Parcelable
