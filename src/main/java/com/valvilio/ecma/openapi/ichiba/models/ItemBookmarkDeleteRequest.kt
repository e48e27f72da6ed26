package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections are optional, so ItemBookmarkDeleteRequest() with no arguments is valid.
 */
@Parcelize
data class ItemBookmarkDeleteRequest(
    @ApiFieldName(name = "common")
    val common: ItemBookmarkDeleteRequestCommon? = null,

    @ApiFieldName(name = "features")
    val features: ItemBookmarkDeleteRequestFeatures? = null
) : Parcelable
