/*
 * Describes a review image by URL, thumbnail URL and title, all optional, and is parcelable so it
 * can travel in Bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListInfoDataImages(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @Json(name = "title")
    val title: String? = null
) : Parcelable
