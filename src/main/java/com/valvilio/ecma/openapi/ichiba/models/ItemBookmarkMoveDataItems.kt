package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Null and an empty list are separate states, so callers must handle both.
 */
@Parcelize
data class ItemBookmarkMoveDataItems(

    @param:ApiFieldName(name = "movedItemIds")
    val movedItemIds: List<Int>? = null
) : Parcelable
