/*
 * Describes one delivery-info button read from JSON by Moshi, each property bound to the key of
 * the same name; all are nullable and default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingListCommonResponseDeliveryInfoButtons(
	@Json(name = "code") val code: String? = null,
	@Json(name = "text") val text: String? = null,
	@Json(name = "link") val link: String? = null,
	@Json(name = "textColor") val textColor: String? = null,
	@Json(name = "borderColor") val borderColor: String? = null,
	@Json(name = "bgColor") val bgColor: String? = null,
) : Parcelable
