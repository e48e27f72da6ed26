/*
 * Holds the request's features section, whose only entry nests the deletion-list info under the
 * key itemBookmarkDeleteListInfo.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkDeleteListRequestFeatures(
    @Json(name = "itemBookmarkDeleteListInfo")
    val itemBookmarkDeleteListInfo: ItemBookmarkDeleteListRequestFeaturesItemBookmarkDeleteListInfo? = null,
) : Parcelable
