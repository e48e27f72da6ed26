package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is required; body stays null unless it is passed in.
 */
@Parcelize
data class ItemBookmarkGetListResponse(
    @ApiFieldName(name = "status")
    val status: String,

    @ApiFieldName(name = "body")
    val body: ItemBookmarkGetListResponseBody? = null
) : Parcelable
