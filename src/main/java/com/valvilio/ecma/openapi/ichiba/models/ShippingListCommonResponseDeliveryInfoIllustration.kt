package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nested locations and truck types must themselves be Parcelable for Parcelize; locations and
 * activePosition may be null, distinct from empty or zero.
 */
@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustration(
	@ApiFieldName(name = "code") val code: String? = null,
	@ApiFieldName(name = "locations") val locations: List<ShippingListCommonResponseDeliveryInfoIllustrationLocations>? = null,
	@ApiFieldName(name = "truck") val truck: ShippingListCommonResponseDeliveryInfoIllustrationTruck? = null,
	@ApiFieldName(name = "activePosition") val activePosition: Float? = null,
	@ApiFieldName(name = "nonActivePathColor") val nonActivePathColor: String? = null,
	@ApiFieldName(name = "activePathColor") val activePathColor: String? = null,
) : Parcelable
