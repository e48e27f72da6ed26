/*
 * Carrier number, name and link read from JSON; each field is nullable and stays null when its key
 * is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingListCommonResponseDeliveryInfoDeliveryCarrier(
	@Json(name = "number") val number: String? = null,
	@Json(name = "name") val name: String? = null,
	@Json(name = "link") val link: String? = null,
) : Parcelable
