package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Null and empty lists are distinct values here, so callers must handle both.
 */
@Parcelize
data class ItemBookmarkAddListRequestCommon(

        @ApiFieldName(name = "include")
        val include: List<String>? = null,

        @ApiFieldName(name = "exclude")
        val exclude: List<String>? = null


) : Parcelable
