/*
 * Moshi-mapped response envelope with a nullable data payload and a nullable error, made
 * Parcelable so it can be passed between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddMemoInfo (
	@Json(name = "data")
	val data : ItemBookmarkAddMemoInfoData? = null,
	@Json(name = "error")
	val error : ErrorResponseCodeMessage? = null
): Parcelable
