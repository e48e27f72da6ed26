package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a missing value stays null; Parcelize lets instances pass
 * through Bundles.
 */
@Parcelize
data class ShippingListCommonResponseDeliveryInfoButtons(
	@ApiFieldName(name = "code") val code: String? = null,
	@ApiFieldName(name = "text") val text: String? = null,
	@ApiFieldName(name = "link") val link: String? = null,
	@ApiFieldName(name = "textColor") val textColor: String? = null,
	@ApiFieldName(name = "borderColor") val borderColor: String? = null,
	@ApiFieldName(name = "bgColor") val bgColor: String? = null,
) : Parcelable
