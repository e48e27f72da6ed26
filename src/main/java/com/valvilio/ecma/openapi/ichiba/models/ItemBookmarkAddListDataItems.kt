/*
 * Carries an optional list id and list name, both null by default, mapped from same-named JSON
 * keys and parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListDataItems(

    @Json(name = "listId")
    val listId: Int? = null,
    @Json(name = "listName")
    val listName: String? = null
) : Parcelable
