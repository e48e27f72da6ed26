/*
 * Holds one required integer item id, which Moshi maps to the JSON key "sbmItemId"; the class is
 * also Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfoParams(
    @Json(name = "sbmItemId")
    val sbmItemId: Int
) : Parcelable
