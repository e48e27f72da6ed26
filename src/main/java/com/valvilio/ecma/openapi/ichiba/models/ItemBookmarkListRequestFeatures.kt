package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Holds only the bookmark list options, which default to null.
 */
@Parcelize
data class ItemBookmarkListRequestFeatures(
	@ApiFieldName(name = "itemBookmarkListInfo")
	val itemBookmarkListInfo: ItemBookmarkListRequestFeaturesItemBookmarkListInfo? = null
) : Parcelable
