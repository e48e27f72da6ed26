/*
 * Wraps the bookmark-add info under the JSON key features; Parcelize lets it travel in Android
 * bundles.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddRequestFeatures(
    @param:Json(name = "itemBookmarkAddInfo") val itemBookmarkAddInfo: ItemBookmarkAddRequestFeaturesItemBookmarkAddInfo? = null,
) : Parcelable
