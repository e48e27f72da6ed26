/*
 * Has the same shape as IchibaAppHomeScreenResponse, but its body uses
 * IchibaAppHomeScreenResponseBody1.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * status must be supplied, while body falls back to null when the key is missing.
 */
@Parcelize
data class IchibaAppHomeScreenResponse1 (
	@Json(name = "status")
	val status: String,
	@Json(name = "body")
	val body: IchibaAppHomeScreenResponseBody1? = null
) : Parcelable
