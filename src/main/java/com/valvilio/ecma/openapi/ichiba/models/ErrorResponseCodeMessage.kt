/*
 * Holds an error's numeric "code" and its text "message", read from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither field is nullable or has a default, so both keys must be present for Moshi to build it.
 */
@Parcelize
data class ErrorResponseCodeMessage(
	@Json(name="code") val code: Int,
	@Json(name="message") val message: String
) : Parcelable
