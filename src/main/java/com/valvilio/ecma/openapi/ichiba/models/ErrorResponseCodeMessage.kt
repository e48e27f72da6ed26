package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Unlike the other models, code and message are non-null with no defaults, so both must be
 * supplied.
 */
@Parcelize
data class ErrorResponseCodeMessage(
	@ApiFieldName(name="code") val code: Int,
	@ApiFieldName(name="message") val message: String
) : Parcelable
