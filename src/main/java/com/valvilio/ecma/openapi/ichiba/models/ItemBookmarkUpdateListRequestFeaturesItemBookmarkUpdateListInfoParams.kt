/*
 * Carries the id, default flag and name for one bookmark list update; Moshi reads and writes each
 * field by its JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkUpdateListRequestFeaturesItemBookmarkUpdateListInfoParams(
    @Json(name = "listId") val listId: Int,
    @Json(name = "listDefault") val listDefault: Boolean,
    @Json(name = "listName") val listName: String,
) : Parcelable
