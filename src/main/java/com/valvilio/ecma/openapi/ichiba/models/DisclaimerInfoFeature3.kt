/*
 * Wraps a disclaimer response as a Moshi-mapped, Parcelable envelope holding optional data and
 * error parts.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields are nullable, so an instance may carry data, an error, both or neither.
 */
@Parcelize
data class DisclaimerInfoFeature3 (
		@Json(name = "data")
		val `data`: DisclaimerInfoData? = null,
		@Json(name = "error")
		val `error`: ErrorResponseCodeMessage? = null
): Parcelable
