/*
 * Maps the JSON keys params, include and exclude into one Parcelable value; every field is
 * optional and defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class FeatureShopBookmarkInfo(
    @Json(name = "params")
    val params: ShopBookmarkListParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
): Parcelable
