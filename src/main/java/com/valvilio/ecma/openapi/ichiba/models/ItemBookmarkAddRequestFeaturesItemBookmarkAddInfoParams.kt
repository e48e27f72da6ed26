/*
 * Two required integer IDs name the item and its shop; with no defaults, decoding fails when
 * either key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddRequestFeaturesItemBookmarkAddInfoParams(
    @param:Json(name = "itemId") val itemId: Int,
    @param:Json(name = "shopId") val shopId: Int,
) : Parcelable
