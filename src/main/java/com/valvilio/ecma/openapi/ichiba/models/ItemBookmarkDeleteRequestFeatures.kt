/*
 * Wraps the request's delete details under the JSON key itemBookmarkDeleteInfo, and that value may
 * be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Android Bundles and Intents.
 */
@Parcelize
data class ItemBookmarkDeleteRequestFeatures(
    @com.squareup.moshi.Json(name = "itemBookmarkDeleteInfo")
    val itemBookmarkDeleteInfo: ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfo? = null
) : Parcelable
