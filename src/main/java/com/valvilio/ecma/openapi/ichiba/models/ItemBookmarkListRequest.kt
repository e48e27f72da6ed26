/*
 * Request body with optional common and features sections, serialized by Moshi under the given
 * JSON names and passable as Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkListRequest(
	@Json(name = "common")
	val common: ItemBookmarkListRequestCommon? = null,
	@Json(name = "features")
	val features: ItemBookmarkListRequestFeatures? = null
) : Parcelable
