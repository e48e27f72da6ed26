package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so an empty request can be built.
 */
@Parcelize
data class ItemBookmarkListRequest(
	@ApiFieldName(name = "common")
	val common: ItemBookmarkListRequestCommon? = null,
	@ApiFieldName(name = "features")
	val features: ItemBookmarkListRequestFeatures? = null
) : Parcelable
