package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both code and message are required: non-null, with no defaults.
 */
@Parcelize
public data class ItemBookmarkMoveStatusItems(
        @param:ApiFieldName(name = "code")
        public val code: Int,
        @param:ApiFieldName(name = "message")
        public val message: String,
) : Parcelable
