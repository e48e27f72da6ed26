package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is required, but body defaults to null, so a status-only response still builds.
 */
@Parcelize
data class ItemBookmarkAddListResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: ItemBookmarkAddListResponseBody? = null,
) : Parcelable
