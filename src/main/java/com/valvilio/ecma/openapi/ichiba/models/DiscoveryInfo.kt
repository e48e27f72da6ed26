/*
 * Wraps a discovery response as a Moshi-mapped, Parcelable envelope holding optional section data
 * and error parts.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are nullable, so an instance may carry data, an error, both or neither.
 */
@Parcelize
data class DiscoveryInfo (
		@Json(name = "data")
		val `data`: DiscoveryInfoData? = null,
		@Json(name = "error")
		val `error`: ErrorResponseCodeMessage? = null
): Parcelable
