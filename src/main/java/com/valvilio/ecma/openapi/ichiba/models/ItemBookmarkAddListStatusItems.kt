package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both code and message are required; neither is nullable or has a default.
 */
@Parcelize
data class ItemBookmarkAddListStatusItems(
    @ApiFieldName(name = "code")
    val code: Int,
    @ApiFieldName(name = "message")
    val message: String,
) : Parcelable
