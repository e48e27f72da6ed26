package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is an optional String defaulting to null. resultCode is text, not an Int.
 */
@Parcelize
data class ErrorListItems(
	@ApiFieldName(name="itemId") val itemId: String? = null,
	@ApiFieldName(name="shopId") val shopId: String? = null,
	@ApiFieldName(name="resultCode") val resultCode: String? = null,
	@ApiFieldName(name="resultMessage") val resultMessage: String? = null
) : Parcelable
