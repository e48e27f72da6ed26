package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either list may be null, and null does not equal emptyList() under equals().
 */
@Parcelize
data class ReviewListRequestCommon(
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
