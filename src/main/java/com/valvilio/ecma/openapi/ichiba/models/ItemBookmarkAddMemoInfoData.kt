/*
 * Payload read from the response's data key: a nullable string and a status object, both null when
 * the JSON omits them.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkAddMemoInfoData (
	@Json(name = "data")
	val data : String? = null,
	@Json(name = "status")
	val status : ItemBookmarkAddMemoStatusItems? = null
): Parcelable
