package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class ItemBookmarkMoveRequestFeatures(
    @ApiFieldName(name="itemBookmarkMoveInfo")
    val itemBookmarkMoveInfo: ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfo? = null
) : Parcelable
