package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Bookmark list information of a request.
 *
 * @property params Parameters of the bookmark item list.
 * @property include Names to include.
 * @property exclude Names to exclude.
 */
@Parcelize
data class ItemBookmarkListRequestFeaturesItemBookmarkListInfo(
    @Json(name = "params")
    val params: ItemBookmarkListRequestFeaturesItemBookmarkListInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
