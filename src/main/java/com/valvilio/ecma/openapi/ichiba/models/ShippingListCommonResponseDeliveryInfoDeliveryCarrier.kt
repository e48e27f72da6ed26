package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so callers must handle any absent value.
 */
@Parcelize
data class ShippingListCommonResponseDeliveryInfoDeliveryCarrier(
	@ApiFieldName(name = "number") val number: String? = null,
	@ApiFieldName(name = "name") val name: String? = null,
	@ApiFieldName(name = "link") val link: String? = null,
) : Parcelable
