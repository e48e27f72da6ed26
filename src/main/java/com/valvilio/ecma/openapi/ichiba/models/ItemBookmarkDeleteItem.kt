/*
 * Wraps the JSON list deletedItemIds of Ints; it defaults to null, which differs from an empty
 * list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteItem(
    
    @Json(name="deletedItemIds")
    val deletedItemIds: List<Int>? = null
) : Parcelable
