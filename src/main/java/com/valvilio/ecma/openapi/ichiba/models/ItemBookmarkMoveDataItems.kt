/*
 * Carries the movedItemIds JSON array as Int values; the list defaults to null rather than empty.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveDataItems(

    @param:Json(name = "movedItemIds")
    val movedItemIds: List<Int>? = null
) : Parcelable
