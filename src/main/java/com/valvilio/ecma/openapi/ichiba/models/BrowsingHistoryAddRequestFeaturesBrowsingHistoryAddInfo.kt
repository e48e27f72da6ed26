package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ichiba Service Browsing History: the browsing history add info object for this API.
 * @property params The parameters object for add API.
 * @property include Include Add info attributes.
 * @property exclude Excluded Add info attributes.
 */
@Parcelize
data class BrowsingHistoryAddRequestFeaturesBrowsingHistoryAddInfo(
    @Json(name = "params") val params: BrowsingHistoryAddRequestFeaturesBrowsingHistoryAddInfoParams? = null,
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable
