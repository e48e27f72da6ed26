package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property imageUrl Image URL. 
 * @property title Item information title. 
 * @property subtitle Item information subtitle. 
 * @property url Item information URL. 
 * @property deeplinkUrl Item information deep link URL. 
 * @property lineColor Item information line color. 
 */
@Parcelize
data class DiscoveryInfoDataItems (
		@Json(name = "imageUrl")
		val `imageUrl`: String? = null,
		@Json(name = "title")
		val `title`: String? = null,
		@Json(name = "subtitle")
		val `subtitle`: String? = null,
		@Json(name = "url")
		val `url`: String? = null,
		@Json(name = "deeplinkUrl")
		val `deeplinkUrl`: String? = null,
		@Json(name = "lineColor")
		val `lineColor`: String? = null,
		@Json(name = "badge")
		val `badge`: DiscoveryInfoDataBadge? = null
): Parcelable
