package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is always non-null; body may be null and defaults to null.
 */
@Parcelize
data class ItemBookmarkDeleteMemoResponse(
    @ApiFieldName(name = "status")
    val `status`: String,

    @ApiFieldName(name = "body")
    val body: ItemBookmarkDeleteMemoResponseBody? = null
) : Parcelable
