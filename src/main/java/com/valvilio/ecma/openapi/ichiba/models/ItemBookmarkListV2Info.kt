package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both data and error default to null; nothing requires exactly one, so callers check each.
 */
@Parcelize
data class ItemBookmarkListV2Info(
    @ApiFieldName(
        name = "data",
    )
    val `data`: ItemBookmarkListV2InfoData? = null,
    @ApiFieldName(
        name = "error",
    )
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
