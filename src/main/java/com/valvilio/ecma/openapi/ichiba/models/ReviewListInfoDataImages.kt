package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each field is independently nullable, so a thumbnailUrl can exist without a url.
 */
@Parcelize
data class ReviewListInfoDataImages(
    @ApiFieldName(name = "url")
    val url: String? = null,
    @ApiFieldName(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null
) : Parcelable
