/*
 * Parcelable Moshi model that holds one required listName. It has no default, so every
 * construction must supply it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListRequestFeaturesItemBookmarkAddListInfoParams(
    @Json(name = "listName")
    val listName: String,
) : Parcelable
