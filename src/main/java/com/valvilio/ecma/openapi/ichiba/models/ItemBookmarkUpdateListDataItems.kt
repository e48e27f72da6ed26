/*
 * Names one bookmark list by id and name; both default to null, so an object lacking either key
 * still builds.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ItemBookmarkUpdateListDataItems(
        @param:Json(name = "listId")
        public val listId: Int? = null,
        @param:Json(name = "listName")
        public val listName: String? = null,
) : Parcelable
