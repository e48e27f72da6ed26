/*
 * Carries the request's features section, whose single optional entry is keyed
 * itemBookmarkListInfo in JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkListRequestFeatures(
	@Json(name = "itemBookmarkListInfo")
	val itemBookmarkListInfo: ItemBookmarkListRequestFeaturesItemBookmarkListInfo? = null
) : Parcelable
