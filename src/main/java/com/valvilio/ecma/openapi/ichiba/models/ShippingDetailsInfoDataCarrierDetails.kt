/*
 * Holds one carrier's shipping terms as Moshi decodes them from JSON, with each property tied to
 * its JSON key by @Json. The JSON key "SupportOneTariff" starts with a capital letter, while the
 * property is supportOneTariff. Every property is nullable and defaults to null, so keys missing
 * from the payload become null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingDetailsInfoDataCarrierDetails(
    @Json(name = "carrierId")
    val carrierId: String? = null,
    @Json(name = "carrierName")
    val carrierName: String? = null,
    @Json(name = "SupportOneTariff")
    val supportOneTariff: Boolean? = null,
    @Json(name = "remoteArea")
    val remoteArea: Boolean? = null,
    @Json(name = "thresholdDiscount")
    val thresholdDiscount: ShippingDetailsInfoDataThresholdDiscount? = null,
    @Json(name = "termDiscount")
    val termDiscount: ShippingDetailsInfoDataTermDiscount? = null,
    @Json(name = "extraFees")
    val extraFees: ShippingDetailsInfoDataExtraFees? = null,
    @Json(name = "items")
    val items: List<ShippingDetailsInfoDataItems>? = null,
    @Json(name = "serviceProviderIds")
    val serviceProviderIds: List<String>? = null,
    @Json(name = "tags")
    val tags: List<String>? = null,
) : Parcelable
