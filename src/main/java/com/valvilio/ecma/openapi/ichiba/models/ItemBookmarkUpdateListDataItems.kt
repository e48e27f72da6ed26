package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so an empty instance is valid.
 */
@Parcelize
public data class ItemBookmarkUpdateListDataItems(
        @param:ApiFieldName(name = "listId")
        public val listId: Int? = null,
        @param:ApiFieldName(name = "listName")
        public val listName: String? = null,
) : Parcelable
