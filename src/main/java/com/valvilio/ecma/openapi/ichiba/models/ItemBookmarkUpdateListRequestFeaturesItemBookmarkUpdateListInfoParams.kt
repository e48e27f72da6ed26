package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * No field has a default, so every construction must supply all three values.
 */
@Parcelize
data class ItemBookmarkUpdateListRequestFeaturesItemBookmarkUpdateListInfoParams(
    @ApiFieldName(name = "listId") val listId: Int,
    @ApiFieldName(name = "listDefault") val listDefault: Boolean,
    @ApiFieldName(name = "listName") val listName: String,
) : Parcelable
