package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both code and message are required; neither field has a default.
 */
@Parcelize
data class ItemBookmarkUpdateListStatusItems(
    @ApiFieldName(name = "code") val code: Int,
    @ApiFieldName(name = "message") val message: String,
) : Parcelable
