/*
 * Wraps a bookmark-add response in a data part and an error part, each null when its key is
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBookmarkAddInfo(
    @Json(name = "data") val `data`: ShopBookmarkAddInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
