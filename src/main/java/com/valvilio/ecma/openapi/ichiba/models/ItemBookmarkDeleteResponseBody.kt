/*
 * Response body whose single optional field, keyed itemBookmarkDeleteInfo, uses
 * ItemBookmarkDeleteInfo rather than the request's info type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkDeleteResponseBody(
    @com.squareup.moshi.Json(name = "itemBookmarkDeleteInfo")
    val itemBookmarkDeleteInfo: ItemBookmarkDeleteInfo? = null
) : Parcelable
