/*
 * Carries a thumbnail URL and a reference id for one review video, both read from JSON and
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * thumbnailUrl is kept as a plain String that may be null, with no URL parsing or checking here.
 */
@Parcelize
data class ReviewListInfoDataVideos(
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @Json(name = "referenceId")
    val referenceId: String? = null,
): Parcelable
