package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ItemBookmarkMoveRequestFeatures(
    @ApiFieldName(name="itemBookmarkMoveInfo")
    val itemBookmarkMoveInfo: ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfo? = null
) : Parcelable
