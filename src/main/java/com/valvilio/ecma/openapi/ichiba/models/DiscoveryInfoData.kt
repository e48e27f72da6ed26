package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * discovery info data object
 * 
 * @property sections array of discovery info section objects
 */
@Parcelize
data class DiscoveryInfoData (
		@Json(name = "sections")
		val `sections`: List<DiscoveryInfoDataSections>? = null
): Parcelable
