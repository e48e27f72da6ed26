/*
 * Parcelable, Moshi-mapped pair of optional data and error fields; both default to null, and
 * nothing here stops both or neither being set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteInfo(
    
    @Json(name="data")
    val data: ItemBookmarkDeleteInfoData? = null,
    
    @Json(name="error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
