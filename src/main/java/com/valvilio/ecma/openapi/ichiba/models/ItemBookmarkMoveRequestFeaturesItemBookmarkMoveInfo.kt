package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Params, include and exclude all default to null, so each may be left out.
 */
@Parcelize
data class ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfo(
    @ApiFieldName(name="params")
    val params: ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfoParams? = null,
    @ApiFieldName(name="include")
    val include: List<String>? = null,
    @ApiFieldName(name="exclude")
    val exclude: List<String>? = null
) : Parcelable
