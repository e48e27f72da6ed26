package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Room feed V3 header model.
 * Holds the title image, the title texts per column count and the header link.
 */
@Parcelize
data class RoomFeedV3Header(
        @Json(name = "titleImage")
        val titleImage: String? = null,
        @Json(name = "titleText2Columns")
        val titleText2Columns: String? = null,
        @Json(name = "titleText3Columns")
        val titleText3Columns: String? = null,
        @Json(name = "titleText4Columns")
        val titleText4Columns: String? = null,
        @Json(name = "linkImage")
        val linkImage: String? = null,
        @Json(name = "linkText")
        val linkText: String? = null,
        @Json(name = "linkUrl")
        val linkUrl: String? = null
) : Parcelable
