/*
 * Pairs an optional params object with optional include and exclude string lists. Every field
 * defaults to null, so the class can be constructed with no arguments.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfo(
    @Json(name="params")
    val params: ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfoParams? = null,
    @Json(name="include")
    val include: List<String>? = null,
    @Json(name="exclude")
    val exclude: List<String>? = null
) : Parcelable
