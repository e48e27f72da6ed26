package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so ItemBookmarkListV2Request() builds with neither field set.
 */
@Parcelize
data class ItemBookmarkListV2Request(
    @ApiFieldName(
        name = "common",
    )
    val common: ItemBookmarkListRequestCommon? = null,
    @ApiFieldName(
        name = "features",
    )
    val features: ItemBookmarkListRequestFeatures? = null,
) : Parcelable
