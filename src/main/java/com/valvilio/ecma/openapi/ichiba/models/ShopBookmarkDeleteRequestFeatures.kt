/*
 * Wraps the single shopBookmarkDeleteInfo entry under the features key of
 * ShopBookmarkDeleteRequest.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so this object can be written into a Parcel.
 */
@Parcelize
public data class ShopBookmarkDeleteRequestFeatures(
	@Json(name = "shopBookmarkDeleteInfo")
	public val shopBookmarkDeleteInfo: ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfo? = null
) : Parcelable
