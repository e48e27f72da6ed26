/*
 * Wraps an optional ShopBookmarkDeleteInfo under the JSON key "shopBookmarkDeleteInfo", with a
 * constructor default of null, and is parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBookmarkDeleteResponseBody(@Json(name = "shopBookmarkDeleteInfo") val shopBookmarkDeleteInfo: ShopBookmarkDeleteInfo? = null) : Parcelable
