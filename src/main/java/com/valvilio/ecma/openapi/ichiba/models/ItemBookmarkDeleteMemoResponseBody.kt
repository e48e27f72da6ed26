package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Callers must null-check both body and itemBookmarkDeleteMemoInfo before reading.
 */
@Parcelize
data class ItemBookmarkDeleteMemoResponseBody(
    @ApiFieldName(name = "itemBookmarkDeleteMemoInfo")
    val itemBookmarkDeleteMemoInfo: ItemBookmarkDeleteMemoInfo? = null
) : Parcelable
