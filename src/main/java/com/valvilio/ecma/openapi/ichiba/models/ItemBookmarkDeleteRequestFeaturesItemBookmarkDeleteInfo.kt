/*
 * Holds the delete parameters along with include and exclude string lists; each of the three is
 * optional and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads all three fields, so any new field must also be
 * Parcelable-compatible.
 */
@Parcelize
data class ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfo(
    @com.squareup.moshi.Json(name = "params")
    val params: ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfoParams? = null,
    @com.squareup.moshi.Json(name = "include")
    val include: List<String>? = null,
    @com.squareup.moshi.Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
