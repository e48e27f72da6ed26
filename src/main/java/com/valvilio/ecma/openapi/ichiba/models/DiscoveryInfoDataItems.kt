package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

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
		@ApiFieldName(name = "imageUrl")
		val `imageUrl`: String? = null,
		@ApiFieldName(name = "title")
		val `title`: String? = null,
		@ApiFieldName(name = "subtitle")
		val `subtitle`: String? = null,
		@ApiFieldName(name = "url")
		val `url`: String? = null,
		@ApiFieldName(name = "deeplinkUrl")
		val `deeplinkUrl`: String? = null,
		@ApiFieldName(name = "lineColor")
		val `lineColor`: String? = null,
		@ApiFieldName(name = "badge")
		val `badge`: DiscoveryInfoDataBadge? = null
): Parcelable
