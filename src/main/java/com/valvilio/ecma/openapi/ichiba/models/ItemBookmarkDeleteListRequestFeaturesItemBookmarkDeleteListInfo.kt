package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Repeats the include and exclude lists from the common block; every field defaults to null, so
 * any subset may be set.
 */
@Parcelize
data class ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfo(
    @ApiFieldName(name = "params")
    val params: ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
