/*
 * Holds the optional shopBookmarkInfo JSON object, mapped by Moshi and parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The field defaults to null, so the body can be constructed empty.
 */
@Parcelize
data class ShopBookmarkListBody(
    @com.squareup.moshi.Json(name = "shopBookmarkInfo")
    val shopBookmarkInfo: ShopBookmarkListInfo? = null
) : Parcelable
