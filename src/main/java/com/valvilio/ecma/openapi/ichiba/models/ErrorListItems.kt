/*
 * Describes one entry identified by "itemId" and "shopId", with its "resultCode" and
 * "resultMessage", all read as strings.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an absent key leaves that field null, and resultCode stays a
 * String.
 */
@Parcelize
data class ErrorListItems(
	@Json(name="itemId") val itemId: String? = null,
	@Json(name="shopId") val shopId: String? = null,
	@Json(name="resultCode") val resultCode: String? = null,
	@Json(name="resultMessage") val resultMessage: String? = null
) : Parcelable
