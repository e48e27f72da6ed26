/*
 * Carries a feed header decoded by Moshi from JSON and passed between Android components as a
 * Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a missing JSON key leaves it null; the title text comes in 2-,
 * 3- and 4-column variants.
 */
@Parcelize
data class RoomFeedV2Header(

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
