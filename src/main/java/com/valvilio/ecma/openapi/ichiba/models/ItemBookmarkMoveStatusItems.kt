/*
 * Pairs a status code with its message; unlike the sibling models, neither field is nullable or
 * defaulted, so both must be given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkMoveStatusItems(
        @param:Json(name = "code")
        public val code: Int,
        @param:Json(name = "message")
        public val message: String,
) : Parcelable
