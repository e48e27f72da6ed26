/*
 * Holds one decoded shipping-details response. Moshi ties each JSON key named in @Json to its
 * property, and @Parcelize lets Android write the whole object, nested values included, into a
 * Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 * Callers must check each property, the two lists included, before using it.
 */
@Parcelize
data class ShippingDetailsV2InfoData(
    /**
     * 1タリフ関連情報。
     */
    @Json(name = "oneTariff")
    val oneTariff: ShippingDetailsInfoDataOneTariff? = null,
    @Json(name = "tags")
    val tags: List<String>? = null,
    /**
     * 共通文言。
     */
    @Json(name = "generalWarningText")
    val generalWarningText: String? = null,
    @Json(name = "freeShippingDescription")
    val freeShippingDescription: String? = null,
    /**
     * 1タリフ説明文。
     */
    @Json(name = "oneTariffDescription")
    val oneTariffDescription: ShippingDetailsV2InfoDataOneTariffDescription? = null,
    @Json(name = "results")
    val results: List<ShippingDetailsV2InfoDataResults>? = null
) : Parcelable
