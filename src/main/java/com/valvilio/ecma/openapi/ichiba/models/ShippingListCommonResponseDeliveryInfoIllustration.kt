/*
 * Illustration data for a delivery: a code, location entries, a truck object and active/non-active
 * path colours, each nullable and defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustration(
	@Json(name = "code") val code: String? = null,
	@Json(name = "locations") val locations: List<ShippingListCommonResponseDeliveryInfoIllustrationLocations>? = null,
	@Json(name = "truck") val truck: ShippingListCommonResponseDeliveryInfoIllustrationTruck? = null,
	@Json(name = "activePosition") val activePosition: Float? = null,
	@Json(name = "nonActivePathColor") val nonActivePathColor: String? = null,
	@Json(name = "activePathColor") val activePathColor: String? = null,
) : Parcelable
