package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The single field defaults to null, so an empty body still constructs.
 */
@Parcelize
data class ItemBookmarkUpdateListResponseBody(
    @ApiFieldName(name = "itemBookmarkUpdateListInfo")
    val itemBookmarkUpdateListInfo: ItemBookmarkUpdateListInfo? = null,
) : Parcelable
