package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Repeats the common include/exclude lists for this feature; params, lists and entries are
 * nullable.
 */
@Parcelize
public data class ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfo(
	@ApiFieldName(name = "params")
	public val params: ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfoParams? = null,
	@ApiFieldName(name = "include")
	public val include: List<String?>? = null,
	@ApiFieldName(name = "exclude")
	public val exclude: List<String?>? = null
) : Parcelable
