package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The response of the bookmark item list.
 *
 * @property status Response status.
 * @property body Response body.
 */
@Parcelize
data class ItemBookmarkListResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: ItemBookmarkListResponseBody? = null
) : Parcelable
