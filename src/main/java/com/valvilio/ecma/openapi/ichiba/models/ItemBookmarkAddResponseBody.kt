package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The info field defaults to null, so a body can be built without it.
 */
@Parcelize
data class ItemBookmarkAddResponseBody(
    
    @ApiFieldName(name="itemBookmarkAddInfo")
    val itemBookmarkAddInfo: ItemBookmarkAddInfo? = null
) : Parcelable
