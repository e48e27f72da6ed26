/*
 * Moshi maps the JSON key itemBookmarkMoveInfo into this Parcelable body, and a missing key leaves
 * it null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkMoveResponseBody(
        @param:Json(name = "itemBookmarkMoveInfo")
        public val itemBookmarkMoveInfo: ItemBookmarkMoveInfo? = null,
) : Parcelable
