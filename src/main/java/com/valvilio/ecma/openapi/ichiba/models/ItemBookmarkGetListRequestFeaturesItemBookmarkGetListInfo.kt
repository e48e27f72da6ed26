/*
 * Holds the include and exclude string lists nested in ItemBookmarkGetListRequestFeatures; null
 * defaults let a caller set just one.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListRequestFeaturesItemBookmarkGetListInfo(
    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
