/*
 * Features section of the request, holding one nullable settings object under the key
 * itemBookmarkAddMemoInfo, which defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddMemoRequestFeatures (
	@Json(name = "itemBookmarkAddMemoInfo")
	val itemBookmarkAddMemoInfo : ItemBookmarkAddMemoRequestFeaturesItemBookmarkAddMemoInfo? = null
) : Parcelable
