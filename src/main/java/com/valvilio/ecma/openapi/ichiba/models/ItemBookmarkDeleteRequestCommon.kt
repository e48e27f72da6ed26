package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null list and an empty list are unequal under generated equals.
 */
@Parcelize
data class ItemBookmarkDeleteRequestCommon(
    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
