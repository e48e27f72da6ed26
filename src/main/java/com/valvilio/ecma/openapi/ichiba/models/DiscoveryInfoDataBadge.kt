package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @property title Badge title information. 
 * @property textColor Badge text color. 
 * @property borderColor Badge border color. 
 */
@Parcelize
data class DiscoveryInfoDataBadge (
		@ApiFieldName(name = "title")
		val `title`: String? = null,
		@ApiFieldName(name = "textColor")
		val `textColor`: String? = null,
		@ApiFieldName(name = "borderColor")
		val `borderColor`: String? = null
): Parcelable
