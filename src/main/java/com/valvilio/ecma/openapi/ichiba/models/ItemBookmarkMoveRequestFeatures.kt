/*
 * Wraps one optional itemBookmarkMoveInfo object under that JSON key, with Parcelable code
 * generated by Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkMoveRequestFeatures(
    @Json(name="itemBookmarkMoveInfo")
    val itemBookmarkMoveInfo: ItemBookmarkMoveRequestFeaturesItemBookmarkMoveInfo? = null
) : Parcelable
