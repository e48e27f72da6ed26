package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only status is required. Body defaults to null, so callers must null-check it before reading
 * delete info.
 */
@Parcelize
data class ShopBookmarkDeleteResponse(
    @ApiFieldName(name = "status") val status: String,
    @ApiFieldName(name = "body") val body: ShopBookmarkDeleteResponseBody? = null,
) : Parcelable
