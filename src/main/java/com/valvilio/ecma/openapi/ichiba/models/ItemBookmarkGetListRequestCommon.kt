package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both lists default to null, so an empty instance is allowed.
 */
@Parcelize
data class ItemBookmarkGetListRequestCommon(
    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
