/*
 * Holds one optional itemBookmarkDeleteListInfo object; it defaults to null when the key is
 * absent, so readers must null-check it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListResponseBody(

    @Json(name = "itemBookmarkDeleteListInfo")
    val itemBookmarkDeleteListInfo: ItemBookmarkDeleteListInfo? = null
) : Parcelable
