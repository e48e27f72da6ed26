package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so readers must handle either being absent.
 */
@Parcelize
data class ItemBookmarkAddListDataItems(

    @ApiFieldName(name = "listId")
    val listId: Int? = null,
    @ApiFieldName(name = "listName")
    val listName: String? = null
) : Parcelable
