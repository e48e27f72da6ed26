package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either field may be null, so a video can lack a thumbnail URL.
 */
@Parcelize
data class ReviewListInfoDataVideos(
    @ApiFieldName(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @ApiFieldName(name = "referenceId")
    val referenceId: String? = null,
): Parcelable
