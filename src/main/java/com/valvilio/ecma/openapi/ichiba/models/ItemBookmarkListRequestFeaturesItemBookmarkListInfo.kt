package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Bookmark list information of a request.
 *
 * @property params Parameters of the bookmark item list.
 * @property include Names to include.
 * @property exclude Names to exclude.
 */
@Parcelize
data class ItemBookmarkListRequestFeaturesItemBookmarkListInfo(
    @ApiFieldName(name = "params")
    val params: ItemBookmarkListRequestFeaturesItemBookmarkListInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
