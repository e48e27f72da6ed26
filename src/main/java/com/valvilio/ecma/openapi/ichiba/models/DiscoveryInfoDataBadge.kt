package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property title Badge title information. 
 * @property textColor Badge text color. 
 * @property borderColor Badge border color. 
 */
@Parcelize
data class DiscoveryInfoDataBadge (
		@Json(name = "title")
		val `title`: String? = null,
		@Json(name = "textColor")
		val `textColor`: String? = null,
		@Json(name = "borderColor")
		val `borderColor`: String? = null
): Parcelable
