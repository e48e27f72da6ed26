/*
 * Holds the include and exclude string lists for the common section of ShopBookmarkDeleteRequest.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both the lists and their entries may be null.
 */
@Parcelize
public data class ShopBookmarkDeleteRequestCommon(
	@Json(name = "include")
	public val include: List<String?>? = null,
	@Json(name = "exclude")
	public val exclude: List<String?>? = null
) : Parcelable
