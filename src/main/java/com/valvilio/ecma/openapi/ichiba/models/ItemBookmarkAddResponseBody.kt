/*
 * Parcelable response body mapped by Moshi from the JSON key itemBookmarkAddInfo, which defaults
 * to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddResponseBody(
    
    @Json(name="itemBookmarkAddInfo")
    val itemBookmarkAddInfo: ItemBookmarkAddInfo? = null
) : Parcelable
