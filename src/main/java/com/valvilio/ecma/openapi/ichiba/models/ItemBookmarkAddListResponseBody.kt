package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The info field is nullable with a null default, so an empty body is allowed.
 */
@Parcelize
data class ItemBookmarkAddListResponseBody(
    @ApiFieldName(name = "itemBookmarkAddListInfo")
    val itemBookmarkAddListInfo: ItemBookmarkAddListInfo? = null,
) : Parcelable
