/*
 * Describes the shopBookmarkDeleteInfo feature: a params object plus its own include and exclude
 * lists, separate from those in the common section.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a no-argument call builds an all-null instance.
 */
@Parcelize
public data class ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfo(
	@Json(name = "params")
	public val params: ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfoParams? = null,
	@Json(name = "include")
	public val include: List<String?>? = null,
	@Json(name = "exclude")
	public val exclude: List<String?>? = null
) : Parcelable
