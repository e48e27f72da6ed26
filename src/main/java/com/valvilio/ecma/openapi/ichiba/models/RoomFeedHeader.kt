/*
 * Holds seven optional string fields that Moshi reads from JSON, each under the key named in its
 * annotation; a missing key leaves its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RoomFeedHeader(
    @Json(name = "titleImage") val titleImage: String? = null,
    @Json(name = "titleText2Columns") val titleText2Columns: String? = null,
    @Json(name = "titleText3Columns") val titleText3Columns: String? = null,
    @Json(name = "titleText4Columns") val titleText4Columns: String? = null,
    @Json(name = "linkImage") val linkImage: String? = null,
    @Json(name = "linkText") val linkText: String? = null,
    @Json(name = "linkUrl") val linkUrl: String? = null
) : Parcelable
