package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both code and message are required and non-null; neither has a default.
 */
@Parcelize
data class ItemBookmarkGetListStatusItems(
    @ApiFieldName(name = "code")
    val code: Int,

    @ApiFieldName(name = "message")
    val message: String
) : Parcelable
