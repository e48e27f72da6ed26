/*
 * Pairs the bookmarked-shop list with its meta object, both optional JSON fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A missing list stays null rather than empty, so callers must check before iterating.
 */
@Parcelize
data class ShopBookmarkListData(
    @com.squareup.moshi.Json(name = "shopBookmarkList")
    val shopBookmarkList: List<ShopBookmarkList>? = null,

    @com.squareup.moshi.Json(name = "meta")
    val meta: ShopBookmarkListMeta? = null
) : Parcelable
