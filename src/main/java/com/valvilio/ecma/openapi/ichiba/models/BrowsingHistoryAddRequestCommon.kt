package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Ichiba Service Browsing History: the common for this API.
 * @property include Include Common attributes.
 * @property exclude Excluded Common attributes.
 */
@Parcelize
data class BrowsingHistoryAddRequestCommon(
    @Json(name = "include") val include: List<String>? = null,
    @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable
