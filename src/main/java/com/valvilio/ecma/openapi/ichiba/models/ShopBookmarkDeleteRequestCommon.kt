package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both lists and their individual entries may be null.
 */
@Parcelize
public data class ShopBookmarkDeleteRequestCommon(
	@ApiFieldName(name = "include")
	public val include: List<String?>? = null,
	@ApiFieldName(name = "exclude")
	public val exclude: List<String?>? = null
) : Parcelable
