package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only status is required; body defaults to null when absent.
 */
@Parcelize
data class ItemBookmarkUpdateListResponse(
    @ApiFieldName(name = "status") val status: String,
    @ApiFieldName(name = "body") val body: ItemBookmarkUpdateListResponseBody? = null,
) : Parcelable
