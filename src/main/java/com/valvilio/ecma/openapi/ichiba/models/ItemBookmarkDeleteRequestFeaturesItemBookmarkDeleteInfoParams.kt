/*
 * Carries the sbmItemIds integer list, which, unlike its sibling request fields, is non-null and
 * has no default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkDeleteRequestFeaturesItemBookmarkDeleteInfoParams(
    @com.squareup.moshi.Json(name = "sbmItemIds")
    val sbmItemIds: List<Int>
) : Parcelable
