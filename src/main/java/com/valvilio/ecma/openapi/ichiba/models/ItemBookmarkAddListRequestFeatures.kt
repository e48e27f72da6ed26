/*
 * Wraps a single nested object under the JSON key "itemBookmarkAddListInfo"; it is null by default
 * and Parcelable like its neighbours.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddListRequestFeatures(

        @Json(name = "itemBookmarkAddListInfo")
        val itemBookmarkAddListInfo: ItemBookmarkAddListRequestFeaturesItemBookmarkAddListInfo? = null


) : Parcelable
