/*
 * Carries three tag strings of a browsing-history item, each mapped from the same-named JSON key
 * and left null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BrowsingHistoryInfoDataItemsTags(

    @Json(name = "unusedNaviTags")
    val unusedNaviTags: String? = null,

    @Json(name = "commonTags")
    val commonTags: String? = null,

    @Json(name = "uniqueTags")
    val uniqueTags: String? = null,

    ) : Parcelable
