package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * No defaults here: listId and sbmItemIds must always be passed, non-null.
 */
@Parcelize
data class ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfoParams(
    @ApiFieldName(name="listId")
    val listId: Int,
    @ApiFieldName(name="sbmItemIds")
    val sbmItemIds: List<Int>
) : Parcelable
