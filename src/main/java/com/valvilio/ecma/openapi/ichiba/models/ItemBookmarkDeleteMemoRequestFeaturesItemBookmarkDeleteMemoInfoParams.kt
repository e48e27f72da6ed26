package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelable so it can travel in a Bundle; sbmItemId is required.
 */
@Parcelize
data class ItemBookmarkDeleteMemoRequestFeaturesItemBookmarkDeleteMemoInfoParams(
    @ApiFieldName(name = "sbmItemId")
    val sbmItemId: Int
) : Parcelable
