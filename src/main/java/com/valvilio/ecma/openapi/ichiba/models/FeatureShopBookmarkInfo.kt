package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so callers must tell a null list apart from an empty one.
 */
@Parcelize
data class FeatureShopBookmarkInfo(
    @ApiFieldName(name = "params")
    val params: ShopBookmarkListParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
): Parcelable
