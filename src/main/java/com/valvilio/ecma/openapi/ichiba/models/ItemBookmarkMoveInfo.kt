/*
 * Pairs an optional data payload with an optional error object, each read from its same-named JSON
 * key and null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveInfo(
    @param:Json(name = "data")
    val data: ItemBookmarkMoveInfoData? = null,

    @param:Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
