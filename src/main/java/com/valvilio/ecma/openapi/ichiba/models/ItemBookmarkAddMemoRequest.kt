/*
 * Request body pairing a common section of include and exclude lists with a features section; both
 * default to null, so callers can omit either one.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddMemoRequest (
	@Json(name = "common")
	val common : ItemBookmarkAddMemoRequestCommon? = null,
	@Json(name = "features")
	val features : ItemBookmarkAddMemoRequestFeatures? = null
) : Parcelable
