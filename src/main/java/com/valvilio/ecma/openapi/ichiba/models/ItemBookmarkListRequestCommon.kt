/*
 * Holds optional include and exclude string lists for a request's common section; either may be
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkListRequestCommon(
	@Json(name = "include")
	val include: List<String>? = null,
	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable
