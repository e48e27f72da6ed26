package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ichiba Service Browsing History: the features for this API.
 * @property browsingHistoryAddInfo The browsing history add info object for this API.
 */
@Parcelize
data class BrowsingHistoryAddRequestFeatures(
    @Json(name = "browsingHistoryAddInfo") val browsingHistoryAddInfo: BrowsingHistoryAddRequestFeaturesBrowsingHistoryAddInfo? = null
) : Parcelable
