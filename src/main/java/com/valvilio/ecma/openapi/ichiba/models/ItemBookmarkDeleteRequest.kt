/*
 * Top-level delete request holding optional common settings and optional features; both default to
 * null, so an empty request can be built with no arguments.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteRequest(
    @Json(name = "common")
    val common: ItemBookmarkDeleteRequestCommon? = null,

    @Json(name = "features")
    val features: ItemBookmarkDeleteRequestFeatures? = null
) : Parcelable
