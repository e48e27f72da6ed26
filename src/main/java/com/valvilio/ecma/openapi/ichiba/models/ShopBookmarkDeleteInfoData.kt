/*
 * Carries a data item and a status item, which Moshi reads from the JSON keys "data" and "status".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both default to null, so a missing key leaves that field null.
 */
@Parcelize
public data class ShopBookmarkDeleteInfoData(
	@Json(name = "data")
	public val `data`: ShopBookmarkDeleteDataItems? = null,
	@Json(name = "status")
	public val status: ShopBookmarkDeleteStatusItems? = null
) : Parcelable
