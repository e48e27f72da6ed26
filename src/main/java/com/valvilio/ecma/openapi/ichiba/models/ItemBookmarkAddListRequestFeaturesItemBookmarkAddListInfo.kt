/*
 * Parcelable, Moshi-mapped request part that holds optional params and include/exclude string
 * lists. Every field defaults to null, so a caller can build it with any subset of them.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListRequestFeaturesItemBookmarkAddListInfo(
    @Json(name = "params")
    val params: ItemBookmarkAddListRequestFeaturesItemBookmarkAddListInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
