/*
 * Holds a listId and a list of integer sbmItemIds. Neither field is nullable or has a default, so
 * both must be given on construction.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfoParams(
    @Json(name="listId")
    val listId: Int,
    @Json(name="sbmItemIds")
    val sbmItemIds: List<Int>
) : Parcelable
