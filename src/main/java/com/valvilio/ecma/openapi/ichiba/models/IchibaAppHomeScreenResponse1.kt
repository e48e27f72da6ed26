package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as IchibaAppHomeScreenResponse, but body is IchibaAppHomeScreenResponseBody1; status
 * stays required.
 */
@Parcelize
data class IchibaAppHomeScreenResponse1 (
	@ApiFieldName(name = "status")
	val status: String,
	@ApiFieldName(name = "body")
	val body: IchibaAppHomeScreenResponseBody1? = null
) : Parcelable
